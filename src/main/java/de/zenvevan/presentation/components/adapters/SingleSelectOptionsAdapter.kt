package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.presentation.components.views.CustomFontTextView

/**
 * Radio list of a single-select field. The option with `selected` is the pending choice, the one
 * with `typedOption` the committed one ([typedValueItem]): [setSelectedToTypedOption] commits,
 * [setTypedOptionToSelected] goes back to the committed choice.
 */
class SingleSelectOptionsAdapter(
    private val selectionChangedListener: SelectionChangedListener
) : RecyclerView.Adapter<SingleSelectOptionsAdapter.ViewHolder>() {

    /** All options; search filtering only changes the displayed ones. */
    var allItems: ArrayList<FieldOption> = ArrayList()
        private set
    private var displayedItems: ArrayList<FieldOption> = ArrayList()
    private var disabled: Boolean? = null

    /** The committed option, or null when none is committed. */
    val typedValueItem: FieldOption?
        get() = allItems.firstOrNull { it.typedOption }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.radio_button_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = displayedItems.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(displayedItems[position], disabled, selectionChangedListener)
    }

    fun init(fieldOptions: ArrayList<FieldOption>, disabled: Boolean? = null) {
        this.disabled = disabled
        allItems = fieldOptions
        updateDataSet(fieldOptions)
    }

    fun updateDataSet(newFieldOptions: ArrayList<FieldOption>) {
        displayedItems = newFieldOptions
        notifyDataSetChanged()
    }

    /** Makes [fieldOption] the only pending choice. */
    fun changeSelectedOption(fieldOption: FieldOption) {
        allItems.forEach { it.selected = it === fieldOption || it.id == fieldOption.id }
        notifyDataSetChanged()
    }

    fun setSelectedToTypedOption() {
        allItems.forEach { it.typedOption = it.selected }
    }

    fun setTypedOptionToSelected() {
        allItems.forEach { it.selected = it.typedOption }
        notifyDataSetChanged()
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val radioButton: RadioButton = view.findViewById(R.id.option_radio_button)
        private val optionTextView: CustomFontTextView = view.findViewById(R.id.option_text_view)

        fun bind(fieldOption: FieldOption, disabled: Boolean?, listener: SelectionChangedListener) {
            optionTextView.setFieldDisabledColorOrDefault(disabled)
            radioButton.markDisabledStatus(disabled)
            optionTextView.text = fieldOption.label
            radioButton.isChecked = fieldOption.selected
            // The row is the click target; the radio button only mirrors the option.
            radioButton.isClickable = false
            itemView.setOnClickListener {
                if (disabled != true) listener.onSelectionChange(fieldOption)
            }
        }
    }
}
