/*
 * Collects bookings under one optional date, starting from an empty mutable list.
 */
package de.zenvevan.data.booking

import java.util.ArrayList

import org.joda.time.DateTime

data class BookingsGroup(var date: DateTime? = null,
                         var bookings: ArrayList<Booking<BookableContent>> = ArrayList()
)
