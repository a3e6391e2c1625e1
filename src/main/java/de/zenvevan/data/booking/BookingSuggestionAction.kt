/*
 * Describes an action tied to a booking suggestion: an optional value and label, plus a type
 * string that lint limits to the constants below.
 */
package de.zenvevan.data.booking

import androidx.annotation.StringDef
import java.io.Serializable
import kotlin.annotation.AnnotationRetention

data class BookingSuggestionAction(var value: String? = null,
                                   var label: String? = null,
                                   @Type
                                   var type: String = "") : Serializable {

    /**
     * Only lint checks this, so a value assigned or deserialized from outside the set is not
     * rejected at runtime.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(BOOKING_HINT_MESSAGE, BOOKING_HINT_PHONE_NUMBER, UNKNOWN)
    annotation class Type

    companion object {
        const val BOOKING_HINT_MESSAGE = "booking_hint_message"
        const val BOOKING_HINT_PHONE_NUMBER = "booking_hint_phone_number"
        /**
         * Equals the empty default of type, so a new action is UNKNOWN.
         */
        const val UNKNOWN = ""
    }
}
