package de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator

import android.text.InputType
import com.google.android.material.textfield.TextInputEditText

/**
 * E-mail addresses ("confirmation_email" fields): an e-mail keyboard, the value shown as it is.
 */
class EditTextConfiguratorEmail : OnEditTextConfigurator {

    override fun setup(editText: TextInputEditText) {
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
    }

    override fun getFormattedValue(value: Any?): String? = value?.toString()
}
