/*
 * Pairs an optional label with an optional book-button text, both null by default.
 */
package de.zenvevan.data.booking

import java.io.Serializable

data class BookingSuggestionTexts(var label: String? = null,
                                  var bookButton: String? = null) : Serializable
