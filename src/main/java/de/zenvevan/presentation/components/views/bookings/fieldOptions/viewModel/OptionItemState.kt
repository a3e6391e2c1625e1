/*
 * Holds an option's availability; only the exact string "unavailable" maps to UNAVAILABLE, and any
 * other value, including a different letter case, maps to AVAILABLE.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel

enum class OptionItemState {
    AVAILABLE,
    UNAVAILABLE;

    companion object {
        fun convertFieldAlternativeState(fieldState: String): OptionItemState {
            return if (fieldState == "unavailable") {
                OptionItemState.UNAVAILABLE
            } else {
                OptionItemState.AVAILABLE
            }
        }

    }
}
