/*
 * Fetches an offer website by id via OfferManager and turns it into a header for the notification
 * details; the handler created in loadContent carries the caller's callback and fires it with the
 * header built in onSuccess.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.OfferWebsiteRestResponse

class OfferWebsiteNotificationContentRequester : NotificationContentRequester() {

    private inner class OfferWebsiteNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> Unit) :
        ResponseCallbackSimpleImpl<OfferWebsiteRestResponse>(CallbackType.OFFER_WEBSITE_GET) {

        override fun onSuccess(response: OfferWebsiteRestResponse) {
            // A missing website in the response leaves the callback uncalled.
            response.website?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(it)) }
        }
    }

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        OfferManager.loadOfferWebsiteContent(objectId, OfferWebsiteNotificationContentResponseHandler(onContentLoaded))
    }
}
