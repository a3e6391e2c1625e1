package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingNotice
import de.zenvevan.data.booking.BookingTexts

/**
 * Answer of the booking calls (new form, create, details, confirm, cancel): the booking with its
 * bookable content and form fields, an optional notice to show above the form and the texts.
 */
class BookingResponse(
    var booking: Booking<BookableContent>? = null,
    var notice: BookingNotice? = null,
    var texts: BookingTexts? = null
) : BaseRestResponse()
