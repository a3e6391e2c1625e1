package de.zenvevan.utils

import android.app.PendingIntent
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.notification.NotificationActionUtils
import de.zenvevan.utils.notification.model.NotificationAction

/**
 * The buttons of a booking confirmation notification: confirm and cancel. Each button opens the
 * booking (section bookings, id the booking code) and carries its action under "child.action",
 * which the booking details screen reads to confirm or cancel the booking right away.
 */
object BookingNotificationUtils {

    /** The intent extra the booking details screen reads its automatic action from. */
    const val CHILD_ACTION_KEY = "child.action"

    /**
     * The confirm and cancel buttons for the booking with this code, in that order.
     */
    fun getBookingConfirmationNotificationActions(bookingCode: String?): ArrayList<NotificationAction> =
        arrayListOf(
            NotificationActionUtils.Action.BookingConfirm(bookingCode).getNotificationAction(),
            NotificationActionUtils.Action.BookingCancel(bookingCode).getNotificationAction()
        )

    /**
     * A PendingIntent that opens the app on the booking with this code and asks it to perform
     * [actionType] (NotificationActionUtils.Action.BookingConfirm.IDENTIFIER or
     * BookingCancel.IDENTIFIER). The request code depends on the code and the action, so the
     * two buttons of one notification, and the buttons of different bookings, never replace each
     * other's intent.
     */
    fun createBookingConfirmationIntentByActionType(bookingCode: String?, actionType: String): PendingIntent {
        val payload = NotificationPayload(
            bookingCode,
            MainMenuUtility.TAB_TYPE.BOOKINGS,
            MainMenuUtility.DETAILS_TYPE.ACTIVITIES
        )
        val intent = Utility.createIntentToLaunchStartScreenForNotificationPayload(payload)
        intent.putExtra(CHILD_ACTION_KEY, actionType)

        return PendingIntent.getActivity(
            ApplicationProvider.context(),
            "$bookingCode/$actionType".hashCode(),
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
