/*
 * Loads a directory document by id through DirectoryManager and converts it into a
 * NotificationDetailsItemHeader. loadContent creates the inner handler with the caller's callback,
 * and on success the handler builds the header from the document.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.DirectoryManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.DocumentRestResponse

class DocumentNotificationContentRequester : NotificationContentRequester() {

    private inner class DocumentNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> Unit) :
        ResponseCallbackSimpleImpl<DocumentRestResponse>(CallbackType.DOCUMENT_GET) {

        override fun onSuccess(response: DocumentRestResponse) {
            // If the response carries no document, the callback is never invoked.
            response.document?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(it)) }
        }
    }

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        DirectoryManager.loadDocumentContent(objectId, DocumentNotificationContentResponseHandler(onContentLoaded))
    }
}
