package de.zenvevan.presentation.components.adapters

import de.zenvevan.data.booking.FieldOption

/**
 * Told when the user picks an option of a single-select list.
 */
interface SelectionChangedListener {
    fun onSelectionChange(fieldOption: FieldOption)
}
