/*
 * Maps a notification category to the action buttons shown on it and defines the two booking
 * confirmation actions. getActionsByCategory hands BOOKING_CONFIRMATION to
 * BookingNotificationUtils and returns null for every other category, which leaves those
 * notifications without buttons. Each Action subclass builds a NotificationAction from a localized
 * label, an icon and an intent made from the booking code plus its IDENTIFIER, the string that
 * tells confirm and cancel apart.
 */
package de.zenvevan.utils.notification

import de.zenvevan.R
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.BookingNotificationUtils
import de.zenvevan.utils.notification.model.NotificationAction

object NotificationActionUtils {
    fun getActionsByCategory(actionType: NotificationUtils.Category, objectId: String?): ArrayList<NotificationAction>? =
        when (actionType) {
            NotificationUtils.Category.BOOKING_CONFIRMATION -> {
                BookingNotificationUtils.getBookingConfirmationNotificationActions(objectId)
            } else -> {
                null
            }
        }

    /**
     * Subclasses supply getNotificationAction, and the bookingCode they hold may be null and is
     * passed on to the intent unchanged.
     */
    sealed class Action {

        data class BookingConfirm(var bookingCode: String?) : Action() {

            override fun getNotificationAction(): NotificationAction {
                val textForDisplay = ApplicationProvider.context().resources
                    .getString(R.string.booking_confirm_reservation_yes_button)

                return NotificationAction(
                    textForDisplay = textForDisplay,
                    resourceId = R.drawable.ic_check_circle_outline,
                    intent = BookingNotificationUtils.createBookingConfirmationIntentByActionType(
                        bookingCode,
                        BookingConfirm.IDENTIFIER
                    )
                )
            }

            companion object {
                /**
                 * The two IDENTIFIER values must stay distinct, because for the same booking code
                 * they are the only thing that sets the confirm intent apart from the cancel
                 * intent.
                 */
                const val IDENTIFIER = "booking_reservation_confirm"
            }
        }

        data class BookingCancel(var bookingCode: String?) : Action() {
            override fun getNotificationAction(): NotificationAction {
                val textForDisplay = ApplicationProvider.context().resources
                    .getString(R.string.booking_confirm_reservation_no_button)

                return NotificationAction(
                    textForDisplay = textForDisplay,
                    resourceId = R.drawable.ic_highlight_off,
                    intent = BookingNotificationUtils.createBookingConfirmationIntentByActionType(
                        bookingCode,
                        BookingCancel.IDENTIFIER
                    )
                )
            }

            companion object {
                const val IDENTIFIER = "booking_reservation_cancel"
            }
        }

        abstract fun getNotificationAction(): NotificationAction
    }
}
