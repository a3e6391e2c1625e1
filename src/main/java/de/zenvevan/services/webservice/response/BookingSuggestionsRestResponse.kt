package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.BookingSuggestion
import de.zenvevan.data.booking.BookingSuggestionAction
import de.zenvevan.data.booking.BookingSuggestionTexts

/**
 * Alternative times the backend suggests for a booking form, the texts around them and the
 * actions (message or phone call) offered when none fits.
 */
class BookingSuggestionsRestResponse(
    var suggestions: ArrayList<BookingSuggestion>? = null,
    var texts: BookingSuggestionTexts? = null,
    var actions: ArrayList<BookingSuggestionAction>? = null
) : BaseRestResponse()
