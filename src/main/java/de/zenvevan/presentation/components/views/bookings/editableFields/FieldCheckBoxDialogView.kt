/*
 * Shows a multi-select field as a read-only text input that opens a dialog of checkable options
 * with a search box. One MultiSelectOptionsAdapter holds the options and the selection, and the
 * view and every dialog it opens share it. update loads the field into the adapter, and checkbox
 * toggles come back through onStatusChange. Only the OK button commits the choice: it refreshes
 * the text, notifies onValueUpdatedListener and recomputes errors, while cancel and dismissal call
 * setTypedOptionsToSelected instead. The XML constructors only inflate the layout, so update must
 * run before field is read.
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
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.presentation.components.adapters.MultiSelectOptionsAdapter
import de.zenvevan.presentation.components.adapters.StatusChangedListener

class FieldCheckBoxDialogView : FrameLayout, FieldViewCreator.FieldView, StatusChangedListener {

    override lateinit var field: Field
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null
    private lateinit var binding: FieldDetailOptionsBinding
    /**
     * The adapter is created with this view as its StatusChangedListener, so option toggles made
     * in the dialog arrive at onStatusChange below.
     */
    private var optionsAdapter = MultiSelectOptionsAdapter(this)

    /**
     * Inflates first because update writes into binding, then stores the field and listener and
     * renders them.
     */
    constructor(context: Context, field: Field, listener: FieldValueUpdatedListener?) : super(context) {
        init()
        this.field = field
        this.onValueUpdatedListener = listener
        update(field)
    }

    /**
     * Leaves field and the listener unset; update must be called before field or the dialog is
     * used.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.field_detail_options, this, true)
    }

    override fun update(field: Field) {
        this.field = field
        binding.editText.markDisabledStatus(field.disabled)
        val disableColor = context.getFieldDisabledColorOrDefault(field.disabled)
        binding.textInputLayout.setEndIconTintList(ColorStateList.valueOf(disableColor))

        val fieldOptionsList = field.options ?: ArrayList()
        optionsAdapter.init(fieldOptionsList)

        // This is the same call the OK button makes in updateTypedOptions, applied here to the
        // freshly loaded options before their text is displayed.
        optionsAdapter.setSelectedToTypedOptions()

        // When any option is selected, displaySelectedOptions right below replaces this with the
        // joined labels.
        binding.editText.setText(field.label)
        displaySelectedOptions(field)

        // Replaces any earlier click listener, so after repeated update calls a tap opens the
        // dialog for the newest field only.
        binding.editText.setOnClickListener {
            showOptionsDialog(field)
        }

        setErrors(field.errors)
    }

    override fun hasErrorsDisplayed(): Boolean {
        return binding.textInputLayout.error != null
    }

    /**
     * Each tap builds a new dialog and view, but they all share optionsAdapter, so toggles in the
     * dialog change the view's own adapter directly.
     */
    private fun showOptionsDialog(field: Field) {
        val dialogBuilder = AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle)

        dialogBuilder.setPositiveButton(R.string.details_ok) { _, _ ->
            updateTypedOptions(field)
        }

        dialogBuilder.setNegativeButton(R.string.cancel) { _, _ ->
            optionsAdapter.setTypedOptionsToSelected()
        }

        // A back press or a tap outside takes this path rather than the negative button, so both
        // paths need the same restore call.
        dialogBuilder.setOnCancelListener {
            optionsAdapter.setTypedOptionsToSelected()
        }

        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_detail_options, null)
        dialogBuilder.setView(dialogView)
        val title = dialogView.findViewById<TextView>(R.id.dialog_title)
        title.text = field.label

        setUpRecyclerView(dialogView)
        setUpSearchView(dialogView)
        dialogBuilder.create().show()
    }

    private fun setUpRecyclerView(dialogView: View) {
        val optionsRecyclerView = dialogView.findViewById<RecyclerView>(R.id.options_recyclerview)
        optionsRecyclerView.layoutManager = LinearLayoutManager(context)
        optionsRecyclerView.adapter = optionsAdapter
    }

    private fun setUpSearchView(dialogView: View) {
        val searchEditText = dialogView.findViewById<TextInputEditText>(R.id.search_edit_text)
        // Resets the adapter to a copy of all items before filtering starts, so a search left in
        // an earlier dialog does not carry over into this one.
        optionsAdapter.updateDataSet(ArrayList(optionsAdapter.getAllItems()))
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Filters from all items on every change rather than from the current filtered
                // set, so deleting characters widens the list again.
                val options = optionsAdapter.getAllItems().filterByKeyword(s?.toString())
                optionsAdapter.updateDataSet(ArrayList(options))
            }
        })
    }

    /**
     * The selection is committed before the text is built and the listener is notified, and errors
     * come last because setErrors depends on the selection.
     */
    private fun updateTypedOptions(field: Field) {
        optionsAdapter.setSelectedToTypedOptions()
        displaySelectedOptions(field)
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
        setErrors(field.errors)
    }

    /**
     * With nothing selected, the hint shows the placeholder (empty if null) and the text shows the
     * label; otherwise the label moves into the hint and the text shows, for example, "Red, Blue".
     */
    private fun displaySelectedOptions(field: Field) {
        val typedValue = getTypedValuesFormatted()
        val placeholder = if (field.placeholder != null) field.placeholder else ""

        if (typedValue.isEmpty()) {
            binding.textInputLayout.hint = placeholder
            binding.editText.setText(field.label)
        } else {
            binding.textInputLayout.hint = field.label
            binding.editText.setText(typedValue)
        }
    }

    /**
     * Builds a comma-separated list of labels, adding a separator after every item but the last;
     * options labelled A, B and C give "A, B, C".
     */
    private fun getTypedValuesFormatted(): String {
        var result = ""
        val selectedOptions = optionsAdapter.getSelectedOptions()

        selectedOptions.forEach {
            result += it.label

            val index = selectedOptions.indexOf(it)
            if (index < selectedOptions.size - 1) {
                result += ", "
            }
        }

        return result
    }

    /**
     * Errors show only if the field has some and no option is selected, joined with a comma and
     * line break; ["Required", "Invalid"] shows as "Required, " and "Invalid" on two lines.
     */
    private fun setErrors(errors: ArrayList<String>?) {
        if (!errors.isNullOrEmpty() && selectedFieldOptions.isEmpty()) {
            binding.textInputLayout.error = TextUtils.join(", \n", errors)
        } else {
            binding.textInputLayout.error = null
        }
    }

    /**
     * Only updates the adapter; nothing reaches the listener or the errors until OK is pressed.
     */
    override fun onStatusChange(fieldOption: FieldOption) {
        optionsAdapter.changeOptionStatus(fieldOption)
    }

    /**
     * Always empty; callers read the choice through selectedFieldOptions.
     */
    override val typedValue get() = ""

    override val selectedFieldOptions get() = optionsAdapter.getSelectedOptions()

    override val allFieldOptions get() = optionsAdapter.getAllItems()

    override val view get() = this
}
