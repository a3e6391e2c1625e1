/*
 * Fetches a booking's details by id through BookingsManager and reports them as a details header:
 * the inner handler, registered for the BOOKING_GET callback type, builds the header on success
 * and passes it to the caller's callback.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BookingResponse

class BookingNotificationContentRequester : NotificationContentRequester() {

    private inner class BookingNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> Unit) :
        ResponseCallbackSimpleImpl<BookingResponse>(CallbackType.BOOKING_GET) {

        /**
         * The cast to Booking<BookableContent> is unchecked because generic arguments are erased
         * at runtime; it only checks that the value is a Booking, and the warning is suppressed
         * here.
         */
        @Suppress("UNCHECKED_CAST")
        override fun onSuccess(response: BookingResponse) {
            response.booking?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(it as Booking<BookableContent>)) }
        }
    }

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        BookingsManager.requestBookingDetails(objectId, BookingNotificationContentResponseHandler(onContentLoaded))
    }
}
