/*
 * Schedules and cancels local reminders for bookings, each request on a new background thread,
 * through the calls inherited from LocalNotificationsManager. Every booking becomes a
 * LocalScheduledNotification in createBookingLocalNotification, which picks the confirmation
 * prompt when askForConfirmationAt is set and the plain reminder otherwise. Bulk scheduling first
 * cancels both booking categories and then schedules the reminders for the valid bookings.
 */
package de.zenvevan.utils.localNotifications.custom

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingsGroup
import de.zenvevan.extensions.models.getValidBookingsForLocalNotifications
import de.zenvevan.utils.localNotifications.LocalNotificationsManager
import de.zenvevan.utils.notification.NotificationUtils

object BookingsLocalNotificationsManager : LocalNotificationsManager() {

    fun scheduleBookingsNotifications(bookingsGroupsArray: ArrayList<BookingsGroup>?) {
        // Cancelling and scheduling run in order on this one thread, so the cancel request is
        // issued before any reminder of this call is scheduled.
        Thread {
            cancelAllBookingsNotifications()

            // A null group list schedules nothing, but the cancel above has already run, so
            // passing null only clears the booking reminders.
            val validBookingsForLocalNotifications =
                bookingsGroupsArray?.getValidBookingsForLocalNotifications()

            // A booking whose factory result is null, for example one without timeForDisplay, is
            // skipped and the loop goes on with the next booking.
            validBookingsForLocalNotifications?.forEach { booking ->

                val bookingNotification = createBookingLocalNotification(booking) ?: return@forEach

                scheduleLocalNotification(bookingNotification)
            }
        }.start()

    }

    fun cancelAllBookingsNotifications() {
        cancelAllScheduledNotifications(
            NotificationUtils.Category.BOOKING_LOCAL_NOTIFICATION
        )

        cancelAllScheduledNotifications(
            NotificationUtils.Category.BOOKING_CONFIRMATION
        )
    }

    fun scheduleNotification(booking: Booking<BookableContent>) {
        Thread {
            val scheduledNotification = createBookingLocalNotification(booking) ?: return@Thread

            val bookingState = booking.state

            // Only bookings in state confirmed get scheduled, yet the notification is built first,
            // so the factory also runs for every other state.
            if (bookingState == "confirmed") {
                scheduleLocalNotification(scheduledNotification)
            }
        }.start()
    }

    fun cancelNotification(booking: Booking<BookableContent>) {
        Thread {
            // The cancel request is rebuilt from the booking's current data with the same variant
            // choice as scheduling, and nothing is cancelled when the factory returns null.
            val scheduledNotification = createBookingLocalNotification(booking) ?: return@Thread

            cancelLocalNotification(scheduledNotification)
        }.start()
    }

    /**
     * Either factory call may return null, which callers treat as nothing to schedule or cancel.
     */
    private fun createBookingLocalNotification(
        booking: Booking<BookableContent>,
    ) = if(
        booking.askForConfirmationAt != null
    )
        LocalNotificationsFactory.ofConfirmationBooking(booking)
    else
        LocalNotificationsFactory.ofBooking(booking)
}
