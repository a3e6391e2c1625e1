/*
 * Turns a BookingSuggestionAction into an ActionViewModel for ActionView. Every action keeps its
 * label. Only the phone-number type also gets a phone icon and a callback that shows the call
 * dialog, calls the number and, when content is given, logs an analytics event.
 */
package de.zenvevan.presentation.components.views.bookings.availabilityActions

import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.BookingSuggestionAction
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

object AvailabilityActionFormatter {

    fun createViewModel(
        ofBookingSuggestionAction: BookingSuggestionAction,
        bookableContent: BookableContent?
    ) : ActionViewModel {
        val viewModel = ActionViewModel(label = ofBookingSuggestionAction.label)

        // Other types get no icon or action, so ActionView hides the icon and nothing is
        // clickable.
        if (ofBookingSuggestionAction.type == "booking_hint_phone_number"){
            viewModel.icon = R.drawable.icon_phone_white
            // The PhoneNumber is built only when the action is invoked, from the captured
            // suggestion value.
            viewModel.action = { context ->
                val number = PhoneNumber(ofBookingSuggestionAction.value)
                Utility.showDialogCallNumber(context, number) { _, _ ->
                    Utility.callNumber(context, number)
                    if (bookableContent != null) AnalyticsTrackingManager.trackObjectEvent(
                        bookableContent,
                        "Bookings Booking",
                        "phone_button_clicked",
                        bookableContent.getTitle(),
                        null
                    )
                }
            }
        }

        return viewModel
    }
}
