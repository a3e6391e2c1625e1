/*
 * Shows a multi-select field as an always-visible checkbox list under a label, with an error text
 * below. update passes field.disabled to the adapter, and every checkbox toggle reaches
 * onStatusChange. onStatusChange updates the adapter, immediately notifies onValueUpdatedListener
 * and recomputes errors, so there is no separate confirm step. With the XML constructors, field
 * stays uninitialized until update runs.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.presentation.components.adapters.MultiSelectOptionsAdapter
import de.zenvevan.presentation.components.adapters.StatusChangedListener
import de.zenvevan.presentation.components.views.CustomFontTextView

class FieldCheckBoxListView : FrameLayout, FieldViewCreator.FieldView, StatusChangedListener {

    override lateinit var field: Field
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    /**
     * The adapter is created with this view as its StatusChangedListener, so each checkbox toggle
     * calls onStatusChange.
     */
    private var optionsAdapter = MultiSelectOptionsAdapter(this)
    private lateinit var checkboxRecyclerView: RecyclerView
    private lateinit var errorTextView: CustomFontTextView
    private lateinit var label: CustomFontTextView

    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener?) : super(context) {
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        update(field)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        // The binding object is not kept; the child views are looked up by id afterwards, so init
        // must finish before update touches them.
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_inline_options, this, true)

        checkboxRecyclerView = findViewById(R.id.select_recyclerview)
        errorTextView = findViewById(R.id.error_text_view)
        label = findViewById(R.id.options_label)

        // Set once here; update only swaps in the adapter.
        checkboxRecyclerView.layoutManager = LinearLayoutManager(context)
    }

    override fun update(field: Field) {
        this.field = field
        label.text = field.label
        label.setFieldDisabledColorOrDefault(field.disabled)
        val optionsList = field.options ?: ArrayList()
        // Unlike the dialog variant, the disabled flag is passed to the adapter, since the
        // checkboxes are the only input.
        optionsAdapter.init(optionsList, field.disabled)

        // Reassigned on each update after init has loaded the new options into the adapter.
        checkboxRecyclerView.adapter = optionsAdapter
        setErrors(field.errors)
    }

    /**
     * Reads visibility, which setErrors switches to GONE whenever no error applies.
     */
    override fun hasErrorsDisplayed(): Boolean {
        return errorTextView.visibility == View.VISIBLE
    }

    /**
     * Errors show only when the field has some and nothing is selected, so checking any option
     * hides them.
     */
    private fun setErrors(errors: ArrayList<String>?) {
        if (!errors.isNullOrEmpty() && selectedFieldOptions.isEmpty()) {
            errorTextView.visibility = View.VISIBLE
            errorTextView.text = TextUtils.join(", \n", errors)
        } else {
            errorTextView.visibility = View.GONE
        }
    }

    /**
     * The adapter is updated first so the listener and setErrors both see the new selection.
     */
    override fun onStatusChange(fieldOption: FieldOption) {
        optionsAdapter.changeOptionStatus(fieldOption)
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
        setErrors(field.errors)
    }

    /**
     * Always empty; the choice is read through selectedFieldOptions.
     */
    override val typedValue get() = ""

    override val selectedFieldOptions get() = optionsAdapter.getSelectedOptions()

    override val allFieldOptions get() = optionsAdapter.getAllItems()

    override val view get() = this
}
