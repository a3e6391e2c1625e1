/*
 * Holds one suggested booking value, whether it is selected, and an availability state that lint
 * limits to the three constants below.
 */
package de.zenvevan.data.booking

import androidx.annotation.StringDef
import java.io.Serializable
import kotlin.annotation.AnnotationRetention

data class BookingSuggestion(var value: String = "",
                             var selected: Boolean = false,
                             @StateType
                             var state: String = "") : Serializable {

    /**
     * Source retention means only lint checks this, so at runtime state can still hold any string.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(AVAILABLE_TYPE, UNAVAILABLE_TYPE, UNKNOWN_TYPE)
    annotation class StateType

    companion object {
        const val AVAILABLE_TYPE = "available"
        const val UNAVAILABLE_TYPE = "unavailable"
        /**
         * The empty string is also the default for state, so a new suggestion counts as unknown.
         */
        const val UNKNOWN_TYPE = ""
    }
}
