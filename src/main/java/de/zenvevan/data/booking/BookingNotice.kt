/*
 * Wraps an optional info text about a booking, which is null by default.
 */
package de.zenvevan.data.booking

class BookingNotice(var info: String? = null)
