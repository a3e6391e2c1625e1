package de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator

import com.google.android.material.textfield.TextInputEditText

/**
 * Adapts [de.zenvevan.presentation.components.views.bookings.editableFields.FieldEditTextView] to
 * a field type: sets up the input (keyboard, lines) and turns the field's value into its text.
 */
interface OnEditTextConfigurator {
    fun setup(editText: TextInputEditText)

    fun getFormattedValue(value: Any?): String?
}
