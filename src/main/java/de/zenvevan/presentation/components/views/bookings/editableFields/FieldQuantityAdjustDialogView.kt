/*
 * Shows a multi-select quantity field as a read-only text input that opens a dialog listing the
 * field's options with a search box. The adapter always edits a deep copy of field.options. OK
 * writes a deep copy of the adapter's full item list back into field.options, notifies the
 * listener and refreshes the text and errors. Cancel or dismissing the dialog reloads the adapter
 * from the untouched field.options, which discards the edits. The input shows the selected
 * options' formatted quantities, and errors appear only while no option is selected.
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
import de.zenvevan.data.booking.deepCopy
import de.zenvevan.databinding.FieldDetailOptionsBinding
import de.zenvevan.extensions.filterByKeyword
import de.zenvevan.extensions.getFieldDisabledColorOrDefault
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.presentation.components.adapters.MultiSelectOptionsQuantityAdapter
import de.zenvevan.presentation.components.adapters.StatusChangedListener

class FieldQuantityAdjustDialogView : FrameLayout, FieldViewCreator.FieldView, StatusChangedListener {

    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    private lateinit var binding: FieldDetailOptionsBinding
    override lateinit var field: Field

    /**
     * The adapter gets this view as its StatusChangedListener, and onStatusChange passes each
     * change straight back to the adapter.
     */
    private val optionsAdapter = MultiSelectOptionsQuantityAdapter(this)

    /**
     * Always empty, because this field's value lives in the options' selection and quantities
     * rather than in typed text.
     */
    override val typedValue get() = ""
    override val selectedFieldOptions get() = optionsAdapter.getSelectedOptions()
    override val allFieldOptions get() = optionsAdapter.getAllItems()
    override val view get() = this

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * init must run before update, because update reads the lateinit binding, which would throw if
     * not yet inflated.
     */
    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener?) : super(context) {
        init()
        this.field = field
        onValueUpdatedListener = listener
        update(field)
    }

    /**
     * Inflates the layout with attachToRoot true, so it becomes this FrameLayout's child.
     */
    fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.field_detail_options, this, true
        )
    }

    /**
     * Can be called again with a new Field: it reloads the adapter, rewrites hint and text,
     * replaces the click listener and recomputes errors.
     */
    override fun update(field: Field) {
        this.field = field

        binding.editText.markDisabledStatus(field.disabled)
        val color = context.getFieldDisabledColorOrDefault(field.disabled)
        binding.textInputLayout.setEndIconTintList(ColorStateList.valueOf(color))

        setupFieldOptionsOnAdapter(field.options)

        binding.editText.setText(field.label)
        displaySelectedOptions(field)

        // The listener captures the field passed to this call, so the dialog always works on the
        // most recently applied field.
        binding.editText.setOnClickListener {
            showOptionsDialog(field)
        }
        setErrors(field.errors)
    }

    override fun hasErrorsDisplayed(): Boolean = binding.textInputLayout.error != null

    private fun setupFieldOptionsOnAdapter(fieldOptions: ArrayList<FieldOption>?) {
        // With null options the adapter keeps whatever items it already had.
        if (fieldOptions == null) return

        // Copying keeps the dialog's edits out of field.options until OK is pressed.
        optionsAdapter.init(fieldOptions.deepCopy())
    }

    private fun showOptionsDialog(field: Field) {
        val builder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)
        builder.setPositiveButton(R.string.details_ok) { _, _ ->
            updateTypedOptions(field)
        }
        // Cancel and back-dismiss both restore the adapter from field.options, dropping
        // unconfirmed changes.
        builder.setNegativeButton(R.string.cancel) { _, _ ->
            setupFieldOptionsOnAdapter(field.options)
        }
        builder.setOnCancelListener {
            setupFieldOptionsOnAdapter(field.options)
        }
        // A fresh dialog layout is inflated on every open, and the same adapter is attached to its
        // new RecyclerView.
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
        // Starts each dialog with the full item list, so a filter from an earlier search is not
        // carried over.
        optionsAdapter.updateDataSet(ArrayList(optionsAdapter.getAllItems()))
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(text: Editable?) {
                // Filters from all items on every keystroke rather than from the last result, so
                // deleting characters widens the list again.
                val filteredItems = optionsAdapter.getAllItems().filterByKeyword(text?.toString())
                optionsAdapter.updateDataSet(ArrayList(filteredItems))
            }
        })
    }

    private fun updateTypedOptions(field: Field) {
        // Copies the whole list, including items hidden by the current search, so filtering never
        // drops options.
        field.options = optionsAdapter.getAllItems().deepCopy()
        displaySelectedOptions(field)
        // The listener is called after field.options has been replaced, so it sees the confirmed
        // options.
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)

        setErrors(field.errors)
    }

    /**
     * With no selection, placeholder "Choose" and label "Extras", the hint is "Choose" and the
     * text is "Extras". Once something is selected, the hint is "Extras" and the text lists the
     * quantities.
     */
    private fun displaySelectedOptions(field: Field) {
        val typedValuesFormatted = getTypedValuesFormatted()
        val placeholder = field.placeholder ?: ""

        if (typedValuesFormatted.isEmpty()) {
            setHintAndText(placeholder, field.label)
            return
        }

        setHintAndText(field.label, typedValuesFormatted)
    }

    private fun setHintAndText(hint: String?, text: String?) {
        binding.textInputLayout.hint = hint
        binding.editText.setText(text)
    }

    private fun getTypedValuesFormatted(): String {
        // Each selected option's formatted quantity goes on its own line, separated by a comma and
        // newline.
        return selectedFieldOptions.joinToString(",\n") { it.getFormattedQuantity() }
    }

    private fun setErrors(errors: ArrayList<String>?) {
        // Errors are hidden as soon as any option is selected, even if the errors list is not
        // empty, and cleared when the list is null or empty.
        if (!errors.isNullOrEmpty() && selectedFieldOptions.isEmpty()) {
            // display errors
            binding.textInputLayout.error = TextUtils.join(", \n", errors)
        } else {
            binding.textInputLayout.error = null
        }
    }

    override fun onStatusChange(fieldOption: FieldOption) {
        optionsAdapter.changeOptionStatus(fieldOption)
    }
}
