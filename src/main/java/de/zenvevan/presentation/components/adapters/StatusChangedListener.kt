package de.zenvevan.presentation.components.adapters

import de.zenvevan.data.booking.FieldOption

/**
 * Told when the guest taps an option row of a multi-select list (MultiSelectOptionsAdapter,
 * MultiSelectOptionsQuantityAdapter), so the field view can change the option's selection.
 */
interface StatusChangedListener {
    fun onStatusChange(fieldOption: FieldOption)
}
