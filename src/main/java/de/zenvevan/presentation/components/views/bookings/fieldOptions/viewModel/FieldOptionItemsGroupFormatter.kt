/*
 * Turns a booking suggestions response into a titled group of display items for a field's option
 * list. createOptionsGroupOfSuggestions builds a lambda that formats each suggestion's value by
 * field type and copies over its selected flag and state. createOptionsGroup then applies that
 * lambda to the suggestions in their given order, under the response's label. A null response, a
 * null list or an empty list yields null, not an empty group.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel

import android.content.Context
import de.zenvevan.data.booking.BookingSuggestion
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.utils.UtilsDate
import org.joda.time.format.DateTimeFormat

object FieldOptionItemsGroupFormatter {

    fun createOptionsGroupOfSuggestions(
            context: Context,
            fieldType: String,
            suggestionsRestResponse: BookingSuggestionsRestResponse?
    ): OptionItemsGroup? {
        val blockToReformat: ((BookingSuggestion) -> OptionItem) = { optionItem ->
            createOptionItemFormatted(fieldType, optionItem.value).apply {
                this.isHighlighted = optionItem.selected
                this.state = OptionItemState.convertFieldAlternativeState(optionItem.state)
            }
        }
        val sortedOffers = suggestionsRestResponse?.suggestions
        // The title falls back to an empty string when the response, its texts or the label is
        // null, and a group is still built if there are suggestions.
        val title = suggestionsRestResponse?.texts?.label ?: ""
        return createOptionsGroup(sortedOffers, title, blockToReformat)
    }

    private fun <T> createOptionsGroup(
            options: ArrayList<T>?,
            title: String,
            formatBlock: ((T) -> OptionItem)
    ): OptionItemsGroup? {
        if (options.isNullOrEmpty()) return null
        val resultOptions = ArrayList<OptionItem>()
        options.forEach { option ->
            val formattedItem = formatBlock(option)
            resultOptions.add(formattedItem)
        }
        return OptionItemsGroup(title, resultOptions)
    }

    // Formats date and datetime options for display
    private fun createOptionItemFormatted(fieldValueType: String, option: String): OptionItem {
        // The raw value goes into both option and details, so types other than "date" and
        // "datetime" keep an empty title and show the raw string.
        val optionItem = OptionItem(option = option, details = option)
        if (fieldValueType == "datetime") {
            val dateTime = UtilsDate.stringToDateTime(option)
            // "EEE dd/MM" gives the weekday abbreviation followed by day and month; day 5 of month
            // 3 prints as "05/03" after the weekday.
            optionItem.title = dateTime.toString(DateTimeFormat.forPattern("EEE dd/MM"))
            // For "datetime" the raw details are replaced by the time part, while "date" keeps the
            // raw string as details.
            optionItem.details = UtilsDate.getTimeFormatted(dateTime)

        } else if (fieldValueType == "date") {
            val dateTime = UtilsDate.stringToDateTime(option)
            optionItem.title = dateTime.toString(DateTimeFormat.forPattern("EEE dd/MM"))

        }
        return optionItem
    }

}
