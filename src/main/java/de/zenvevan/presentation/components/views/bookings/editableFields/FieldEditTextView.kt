/*
 * Shows one booking Field as an editable text input and reports each edit to a
 * FieldValueUpdatedListener. The field constructor inflates the layout, stores the field, listener
 * and OnEditTextConfigurator, lets the configurator prepare the EditText, and fills it through
 * update. Only after that is the TextWatcher attached, so the first fill does not notify the
 * listener. Later update calls do trigger it. While text is present the error line is cleared;
 * once the text is emptied, the field's own errors show again.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.FieldEditTextViewBinding
import de.zenvevan.extensions.getStringValue
import de.zenvevan.extensions.isConfirmationEmailField
import de.zenvevan.extensions.isPaxField
import de.zenvevan.extensions.isRoomNumberField
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator.OnEditTextConfigurator
import de.zenvevan.utils.Utility

class FieldEditTextView: FrameLayout, FieldViewCreator.FieldView {

    override lateinit var field: Field
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    override val typedValue: String?
        get() = binding.editText.getStringValue()

    override val view: View
        get() = this

    private lateinit var binding: FieldEditTextViewBinding
    private lateinit var editTextConfigurator: OnEditTextConfigurator

    /**
     * True only while the layout shows non-empty error text, whether it came from update or from
     * the watcher.
     */
    override fun hasErrorsDisplayed(): Boolean =
        binding.textInputLayout.error?.isNotEmpty() == true

    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener?, editTextConfigurator: OnEditTextConfigurator)
            : super(context) {
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        this.editTextConfigurator = editTextConfigurator
        // The configurator must be stored and set up before update, because update formats the
        // value through it.
        editTextConfigurator.setup(binding.editText)
        update(field)
        addTextChangesListeners()
    }


    /**
     * Constructors used from layout XML only inflate. field and editTextConfigurator stay unset,
     * so calling update or reading field here throws.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    private fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.field_edit_text_view, this, true)
    }

    private fun addTextChangesListeners(){
        binding.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // An empty input restores field.errors. Any non-empty input clears the error
                // without checking the text.
                if (s.isEmpty()) setErrors(field.errors)
                else binding.textInputLayout.error = null
                onValueUpdatedListener?.onUpdatedFieldValue(field, this@FieldEditTextView)
            }
        })
    }

    /**
     * Several messages are joined onto separate lines, e.g. ["Required", "Invalid"] becomes
     * "Required, \nInvalid". A null or empty list clears the error.
     */
    private fun setErrors(errors: ArrayList<String>?) {
        if (!errors.isNullOrEmpty()) {
            val errorMsg = errors.joinToString(separator = ", \n")
            binding.textInputLayout.error = errorMsg
        } else {
            binding.textInputLayout.error = null
        }
    }

    override fun update(field: Field) {
        this.field = field
        binding.editText.markDisabledStatus(field.disabled)
        var fieldValue = field.value
        // A default is used only when the field has no value and no errors, so a field returned
        // with errors keeps its empty value.
        if(fieldValue == null && !field.hasErrors())
            fieldValue = BookingsManager.getFiledDefaultValue(field)
        val formattedValue = editTextConfigurator.getFormattedValue(fieldValue)
        binding.editText.setText(formattedValue)
        // Moves the cursor to the end of the new text, or to 0 when the text is null.
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
        binding.textInputLayout.hint = field.label

        handleSpecificFieldCases(field, formattedValue)

        setErrors(field.errors)
        // A null placeholder leaves any previously set placeholder in place.
        if (field.placeholder != null) binding.textInputLayout.placeholderText = field.placeholder
    }

    /**
     * Receives the formatted value, so the pax default applies when formatting yields null or an
     * empty string.
     */
    private fun handleSpecificFieldCases(field: Field, fieldValue: String?) {
        if (field.isRoomNumberField()) {
            val roomHelper = Utility.sanitizeString(context.getString(R.string.booking_room_number_hint))
            binding.textInputLayout.helperText = roomHelper
        } else if (field.isPaxField() && fieldValue.isNullOrEmpty()){
            // Empty pax field defaults to two persons
            binding.editText.setText("2")
        } else if (field.isConfirmationEmailField()) {
            val roomHelper = Utility.sanitizeString(context.getString(R.string.booking_confirmation_email_hint))
            binding.textInputLayout.helperText = roomHelper
        }
    }

}
