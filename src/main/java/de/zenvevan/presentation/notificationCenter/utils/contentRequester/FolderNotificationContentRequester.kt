/*
 * Loads a directory folder by id via DirectoryManager and hands a header built from it to the
 * caller; the inner handler, tied to the DIRECTORY_FOLDER_GET callback type, does the conversion
 * once the request succeeds.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.DirectoryFolderRestResponse

class FolderNotificationContentRequester : NotificationContentRequester() {

    private inner class FolderNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> Unit) :
        ResponseCallbackSimpleImpl<DirectoryFolderRestResponse>(CallbackType.DIRECTORY_FOLDER_GET) {

        override fun onSuccess(response: DirectoryFolderRestResponse) {
            // A response without a folder leaves the callback uncalled, so callers cannot rely on
            // it firing.
            response.folder?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(it)) }
        }
    }

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        DirectoryManager.loadFolderContent(objectId, FolderNotificationContentResponseHandler(onContentLoaded))
    }
}
