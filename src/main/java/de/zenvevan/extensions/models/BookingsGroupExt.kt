package de.zenvevan.extensions.models

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingState
import de.zenvevan.data.booking.BookingsGroup

/**
 * The bookings of all groups that deserve a local notification: confirmed ones whose time is
 * still ahead. A booking listed in several groups is returned once (by its code; bookings
 * without a code are all kept).
 */
fun ArrayList<BookingsGroup>.getValidBookingsForLocalNotifications(): List<Booking<BookableContent>> =
    flatMap { it.bookings }
        .filter { booking ->
            booking.state == BookingState.CONFIRMED && booking.timeForDisplay?.isAfterNow == true
        }
        .distinctBy { it.code ?: it }
