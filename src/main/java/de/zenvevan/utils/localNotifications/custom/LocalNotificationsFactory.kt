/*
 * Builds LocalScheduledNotification objects for booking reminders, booking confirmation prompts
 * and favourite activity reminders. Each builder fills a NotificationPayload with a title and a
 * text from string resources, the text holding a time formatted by UtilsDate.getTimeFormatted,
 * then pairs the payload with a fire time and a Category. Booking and favourite reminders fire 15
 * minutes before their start, while the confirmation prompt fires at askForConfirmationAt. The two
 * booking builders return null when the booking lacks a time they need.
 */
package de.zenvevan.utils.localNotifications.custom

import androidx.annotation.StringRes
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.MainMenuUtility.DETAILS_TYPE
import de.zenvevan.utils.MainMenuUtility.TAB_TYPE
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.notification.NotificationUtils.Category
import org.joda.time.DateTime

object LocalNotificationsFactory {

    fun ofBooking(booking: Booking<BookableContent>): LocalScheduledNotification? {
        // Without timeForDisplay the reminder cannot be timed, so the booking yields null.
        val time = booking.timeForDisplay ?: return null

        val context = ApplicationProvider.context()

        val payload =
            NotificationPayload(
                booking.code,
                TAB_TYPE.BOOKINGS,
                DETAILS_TYPE.ACTIVITIES
            ).apply {
                alertTitle = context.getString(R.string.app_name_long)
                alertText = formatAlertTitle(
                    time,
                    R.string.booking_local_notification_text,
                    booking.title
                )
            }

        // Example: a booking at 18:00 gives a fire time of 17:45.
        val timeBefore = time.minusMinutes(15)

        return LocalScheduledNotification(
            timeBefore,
            payload,
            Category.BOOKING_LOCAL_NOTIFICATION
        )
    }


    fun ofConfirmationBooking(booking: Booking<BookableContent>): LocalScheduledNotification? {
        val time = booking.timeForDisplay ?: return null
        val timeFormatted = UtilsDate.getTimeFormatted(time)
        val context = ApplicationProvider.context()

        val payload =
            NotificationPayload(
                booking.code,
                TAB_TYPE.BOOKINGS,
                DETAILS_TYPE.ACTIVITIES
            ).apply {
                alertTitle = context.resources.getString(R.string.booking_confirm_reservation_headline)
                val body = context.resources.getString(R.string.booking_confirm_reservation_body1)

                // Here the title is the first format argument and the time the second, the reverse
                // of the order formatAlertTitle uses, so each resource string must match its own
                // order.
                alertText = body
                    .format(
                        booking.title,
                        timeFormatted
                    )
            }

        // This check runs after the payload is built, so a booking with timeForDisplay but no
        // askForConfirmationAt still builds the text and then returns null.
        val askForConfirmationAt = booking.askForConfirmationAt ?: return null

        return LocalScheduledNotification(
            askForConfirmationAt,
            payload,
            Category.BOOKING_CONFIRMATION
        )
    }

    fun ofFavoriteActivity(activity: Activity): LocalScheduledNotification? {
        val payload = NotificationPayload(
            activity,
            TAB_TYPE.ACTIVITIES,
            DETAILS_TYPE.ACTIVITIES
        )

        // An activity without start falls back to the current moment, so its fire time lands 15
        // minutes in the past.
        val time = activity.start ?: DateTime()

        payload.apply {
            alertTitle =
                ApplicationProvider.context().getString(R.string.app_name_long)

            alertText = formatAlertTitle(
                time,
                R.string.favorites_local_notification_text,
                activity.title
            )
        }

        val timeBefore = time.minusMinutes(15)

        return LocalScheduledNotification(
            timeBefore,
            payload,
            Category.FAVOURITE_ACTIVITIES_LOCAL_NOTIFICATION
        )
    }


    /**
     * Formats the resource with the formatted time as the first argument and the title as the
     * second, and the title may be null.
     */
    private fun formatAlertTitle(
        date: DateTime,
        @StringRes resourceId: Int,
        title: String?
    )
    = ApplicationProvider.context().resources.getString(resourceId).format(
        UtilsDate.getTimeFormatted(date),
        title
    )
}
