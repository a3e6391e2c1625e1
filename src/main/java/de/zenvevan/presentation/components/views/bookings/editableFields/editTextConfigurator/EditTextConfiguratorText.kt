/*
 * Plain-text field configuration: setup leaves the TextInputEditText unchanged, and formatting
 * returns the value's toString, or null for null.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator

import com.google.android.material.textfield.TextInputEditText

class EditTextConfiguratorText : OnEditTextConfigurator {

    override fun setup(editText: TextInputEditText) {}

    override fun getFormattedValue(value: Any?): String? = value?.toString()
}
