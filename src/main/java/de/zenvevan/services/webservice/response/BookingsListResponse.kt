package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookingsGroup

/**
 * The guest's bookings, grouped by date, as sent under "bookings".
 */
class BookingsListResponse : BaseRestResponse() {

    private var bookings: ArrayList<BookingsGroup>? = null

    /** Null when the answer had no list. */
    val bookingsGroups: ArrayList<BookingsGroup>?
        get() = bookings

    fun setBookings(bookingsGroups: ArrayList<BookingsGroup>?) {
        bookings = bookingsGroups
    }
}
