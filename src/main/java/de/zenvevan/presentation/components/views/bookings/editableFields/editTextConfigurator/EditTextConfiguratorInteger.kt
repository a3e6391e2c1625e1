package de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator

import android.text.InputType
import com.google.android.material.textfield.TextInputEditText

/**
 * Whole numbers ("integer" fields): a number keyboard, and a value such as 2.0 (numbers come as
 * doubles from JSON) shown as "2".
 */
class EditTextConfiguratorInteger : OnEditTextConfigurator {

    override fun setup(editText: TextInputEditText) {
        editText.inputType = InputType.TYPE_CLASS_NUMBER
    }

    /**
     * Text that is no number stays as it is; null gives null.
     */
    override fun getFormattedValue(value: Any?): String? {
        val text = value?.toString() ?: return null
        return text.toDoubleOrNull()?.toLong()?.toString() ?: text
    }
}
