/*
 * Shows a single-select field as a read-only text input that opens a dialog of searchable options.
 * update loads field.options into the adapter and marks the first option flagged selected as
 * typedOption. Choices made in the dialog reach the adapter through onSelectionChange. OK calls
 * setSelectedToTypedOption, shows typedValueItem's label and notifies the listener, while Cancel
 * or dismissal calls setTypedOptionToSelected instead. typedValue is the id of typedValueItem, and
 * errors appear only while that id fails isSingleSelectValidValue.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.content.res.ColorStateList
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.databinding.FieldDetailOptionsBinding
import de.zenvevan.extensions.filterByKeyword
import de.zenvevan.extensions.getFieldDisabledColorOrDefault
import de.zenvevan.extensions.isSingleSelectValidValue
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.presentation.components.adapters.SelectionChangedListener
import de.zenvevan.presentation.components.adapters.SingleSelectOptionsAdapter

class FieldRadioButtonDialogView : FrameLayout, FieldViewCreator.FieldView, SelectionChangedListener {

    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    private lateinit var binding: FieldDetailOptionsBinding
    override lateinit var field: Field

    /**
     * The adapter gets this view as its SelectionChangedListener, and onSelectionChange hands each
     * change back to the adapter.
     */
    private val optionsAdapter = SingleSelectOptionsAdapter(this)

    /**
     * Null when the adapter has no typedValueItem.
     */
    override val typedValue get() = optionsAdapter.typedValueItem?.id
    override val allFieldOptions get() = optionsAdapter.allItems
    override val view get() = this

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * init runs first because update reads the lateinit binding.
     */
    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener?) : super(context) {
        init()
        this.field = field
        onValueUpdatedListener = listener
        update(field)
    }

    fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.field_detail_options, this, true
        )
    }

    override fun update(field: Field) {
        this.field = field

        binding.editText.markDisabledStatus(field.disabled)
        val color = context.getFieldDisabledColorOrDefault(field.disabled)
        binding.textInputLayout.setEndIconTintList(ColorStateList.valueOf(color))

        // Null options become an empty list, so the adapter is still initialised and no option is
        // found as selected.
        val fieldOptions = field.options ?: arrayListOf()
        // Only the first option flagged selected is used, and any later flagged ones are ignored
        // here.
        val selectedOption = fieldOptions.firstOrNull { it.selected }
        optionsAdapter.init(fieldOptions)
        selectedOption?.typedOption = true

        // With a selected option labelled "Room A" the text is "Room A". With none, the text falls
        // back to field.placeholder. The hint is field.label either way.
        val placeHolder = selectedOption?.label ?: field.placeholder
        binding.editText.setText(placeHolder)
        binding.textInputLayout.hint = field.label

        // Replaced on every update, so the dialog uses the latest field's label.
        binding.editText.setOnClickListener {
            showOptionsDialog(field)
        }
        setErrors(field.errors)
    }

    override fun hasErrorsDisplayed(): Boolean = binding.textInputLayout.error != null

    private fun showOptionsDialog(field: Field) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        // OK commits the dialog choice. Cancel and back-dismiss call setTypedOptionToSelected,
        // leaving the confirmed choice as it was.
        builder.setPositiveButton(R.string.details_ok) { _, _ -> updateSelectedOptions() }
        builder.setNegativeButton(R.string.cancel) { _, _ -> optionsAdapter.setTypedOptionToSelected() }
        builder.setOnCancelListener { optionsAdapter.setTypedOptionToSelected() }
        // A new dialog layout is inflated per open, and the same adapter is attached to its
        // RecyclerView.
        val viewInflated = LayoutInflater.from(context).inflate(R.layout.dialog_detail_options, null)
        builder.setView(viewInflated)

        viewInflated.findViewById<TextView>(R.id.dialog_title).text = field.label
        setUpRecyclerView(viewInflated)
        setUpSearchView(viewInflated)

        val dialog = builder.create()
        dialog.show()
    }

    private fun setUpRecyclerView(view: View) {
        val label = view.findViewById<RecyclerView>(R.id.options_recyclerview)
        label.layoutManager = LinearLayoutManager(context)
        label.adapter = optionsAdapter
    }

    private fun setUpSearchView(view: View) {
        val searchEditText = view.findViewById<TextInputEditText>(R.id.search_edit_text)
        // Resets the shown list to all items so an earlier search filter does not carry into the
        // new dialog.
        optionsAdapter.updateDataSet(ArrayList(optionsAdapter.allItems))
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // Always filters the full list, so shortening the query brings hidden options
                // back.
                val filteredItems = optionsAdapter.allItems.filterByKeyword(text?.toString())
                optionsAdapter.updateDataSet(ArrayList(filteredItems))
            }
        })
    }

    private fun updateSelectedOptions() {
        optionsAdapter.setSelectedToTypedOption()
        // The text is refreshed from the adapter after committing, so it shows the newly chosen
        // option's label.
        binding.editText.setText(optionsAdapter.typedValueItem?.label)

        // The field object is not reassigned here. The listener reads the new choice through this
        // view, passed as the second argument.
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)

        setErrors(field.errors)
    }

    private fun setErrors(errors: ArrayList<String>?) {
        // Read once into a local so the check below uses a single value of the adapter-derived id.
        val typedValue = typedValue
        // Errors show only when there are error messages and the current id fails
        // isSingleSelectValidValue. Otherwise the error is cleared.
        if (!errors.isNullOrEmpty() && !typedValue.isSingleSelectValidValue()) {
            // display errors
            binding.textInputLayout.error = TextUtils.join(", \n", errors)
        } else {
            binding.textInputLayout.error = null
        }
    }

    override fun onSelectionChange(fieldOption: FieldOption) {
        optionsAdapter.changeSelectedOption(fieldOption)
    }
}
