/*
 * Loads an offer folder by id through OfferManager and reports it as a details header; the inner
 * handler, registered for OFFER_FOLDER_GET, builds the header from the response's folder on
 * success and passes it to the caller's callback.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.OfferFolderRestResponse

class OfferFolderNotificationContentRequester : NotificationContentRequester() {

    private inner class OfferFolderNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> Unit) :
        ResponseCallbackSimpleImpl<OfferFolderRestResponse>(CallbackType.OFFER_FOLDER_GET) {

        override fun onSuccess(response: OfferFolderRestResponse) {
            // No folder in the response means no callback, leaving the caller without a header.
            response.folder?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(it)) }
        }
    }

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        OfferManager.loadOfferFolderContent(objectId, OfferFolderNotificationContentResponseHandler(onContentLoaded))
    }
}
