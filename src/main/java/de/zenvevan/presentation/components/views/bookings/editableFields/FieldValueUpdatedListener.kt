package de.zenvevan.presentation.components.views.bookings.editableFields

import de.zenvevan.data.booking.Field

/**
 * Told by a form field view when the user changed its value (typed text, toggled switch,
 * confirmed options, picked date, tapped the image button...). The new value is read from
 * [fieldView], e.g. its typedValue or selectedFieldOptions.
 */
interface FieldValueUpdatedListener {
    fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView)
}
