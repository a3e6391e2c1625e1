/*
 * Carries the start date field and the current pax, area and table selections for one suggestions
 * request.
 */
package de.zenvevan.utils

data class BookingSuggestionsParams(
    var fieldDateId : String,
    var fieldDateValue : String,
    var fieldPaxValue : String?,
    var fieldAreaSelectedId : String?,
    var fieldAreaMultiSelectIds : ArrayList<String>?,
    var fieldTableSelectedId : String?
)
