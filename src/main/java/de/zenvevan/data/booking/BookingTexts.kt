package de.zenvevan.data.booking

import java.io.Serializable

/**
 * Texts the backend sends with a booking answer: the message shown once the booking is made and
 * the label of the form's book button. Either may be null.
 */
data class BookingTexts(var text: String? = null,
                        var bookButton: String? = null) : Serializable
