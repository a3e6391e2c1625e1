/*
 * Shows a boolean Field as a labelled switch that can also hold nested field views. Each click on
 * the switch passes the field and this view to the listener. typedValue reads the switch as "true"
 * or "false". Callers add nested views with insertAdditionalField, show them with
 * displayAdditionalFields, and hide them again with clearAdditionalFields.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.FieldInsertFormViewBinding
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.setFieldDisabledColorOrDefault

class FieldInsertFormView : FrameLayout, FieldViewCreator.FieldView {

    override lateinit var field: Field
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    override val typedValue: String
        get() = viewBinding.insertFormSwitchView.isChecked.toString()

    override val view: View
        get() = this

    override fun hasErrorsDisplayed(): Boolean = false

    private lateinit var viewBinding: FieldInsertFormViewBinding
    /**
     * Maps field ids to the nested views added through insertAdditionalField.
     */
    var fields: HashMap<String, FieldViewCreator.FieldView> = HashMap()

    override fun update(field: Field) {
        this.field = field
        viewBinding.insertFormTextView.text = field.label

        viewBinding.insertFormSwitchView.markDisabledStatus(field.disabled)
        viewBinding.insertFormTextView.setFieldDisabledColorOrDefault(field.disabled)
        val fieldValue = field.value?.toString()
        // Only a value that reads as "true" in any letter case, or exactly "1", checks the switch.
        // For example, 1 or "TRUE" checks it, while 0, "yes" or null leave it unchecked.
        viewBinding.insertFormSwitchView.isChecked = (fieldValue?.toBoolean() == true || fieldValue == "1")
    }


    fun insertAdditionalField(fieldId: String, fieldView: FieldViewCreator.FieldView) {
        fields[fieldId] = fieldView
        viewBinding.additionalFields.addView(fieldView.view)
    }

    fun displayAdditionalFields() {
        viewBinding.additionalFields.visibility = View.VISIBLE
    }

    /**
     * Removes the nested views from the container and hides it, but leaves the fields map as it
     * is.
     */
    fun clearAdditionalFields() {
        viewBinding.additionalFields.removeAllViews()
        viewBinding.additionalFields.visibility = View.GONE
    }

    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener?) : super(context) {
        this.field = field
        this.onValueUpdatedListener = listener
        // init must run before update, since update writes through viewBinding, which init
        // creates.
        init()
        update(field)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { init() }

    private fun init() {
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.field_insert_form_view, this, true)
        // The switch's click listener reads field only when it fires, so views built from XML
        // throw on a click until update has set a field.
        viewBinding.insertFormSwitchView.setOnClickListener {
            onValueUpdatedListener?.onUpdatedFieldValue(field, this)
        }
    }
}
