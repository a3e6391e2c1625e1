/*
 * Requests an offer's content by id through OfferManager; when the request succeeds, the inner
 * handler converts the returned offer into a NotificationDetailsItemHeader and invokes the
 * callback given to loadContent.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.OfferManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.OfferRestResponse

class OfferNotificationContentRequester : NotificationContentRequester() {

    private inner class OfferNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> Unit) :
        ResponseCallbackSimpleImpl<OfferRestResponse>(CallbackType.OFFER_GET) {

        override fun onSuccess(response: OfferRestResponse) {
            // The callback runs only when the response includes an offer; otherwise nothing is
            // reported.
            response.offer?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(it)) }
        }
    }

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        OfferManager.loadOfferContent(objectId, OfferNotificationContentResponseHandler(onContentLoaded))
    }
}
