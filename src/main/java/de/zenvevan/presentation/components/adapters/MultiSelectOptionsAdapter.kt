package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.data.booking.FieldOption

/**
 * Checkbox list of a multi-select field. An option's `selected` is the pending choice in the list,
 * its `typedOption` the committed one: [setSelectedToTypedOptions] commits, and
 * [setTypedOptionsToSelected] throws the pending changes away.
 */
class MultiSelectOptionsAdapter(
    private val statusChangedListener: StatusChangedListener
) : RecyclerView.Adapter<MultiSelectOptionsViewHolder>() {

    /** All options; search filtering only changes [displayedFieldOptions]. */
    private var allFieldOptions: ArrayList<FieldOption> = ArrayList()
    private var displayedFieldOptions: ArrayList<FieldOption> = ArrayList()
    private var disabled: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectOptionsViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.checkbox_list_item, parent, false)
        return MultiSelectOptionsViewHolder(view)
    }

    override fun getItemCount() = displayedFieldOptions.size

    override fun onBindViewHolder(holder: MultiSelectOptionsViewHolder, position: Int) {
        holder.bind(displayedFieldOptions[position], disabled, statusChangedListener)
    }

    fun init(fieldOptions: ArrayList<FieldOption>, disabled: Boolean? = null) {
        this.disabled = disabled
        allFieldOptions = fieldOptions
        updateDataSet(fieldOptions)
    }

    fun updateDataSet(newFieldOptions: ArrayList<FieldOption>) {
        displayedFieldOptions = newFieldOptions
        notifyDataSetChanged()
    }

    fun getSelectedOptions(): ArrayList<FieldOption> = ArrayList(allFieldOptions.filter { it.selected })

    fun getAllItems() = allFieldOptions

    /** Toggles the option's pending choice and redraws its row. */
    fun changeOptionStatus(fieldOption: FieldOption) {
        fieldOption.selected = !fieldOption.selected
        val position = displayedFieldOptions.indexOf(fieldOption)
        if (position >= 0) notifyItemChanged(position) else notifyDataSetChanged()
    }

    fun setSelectedToTypedOptions() {
        allFieldOptions.forEach { it.typedOption = it.selected }
    }

    fun setTypedOptionsToSelected() {
        allFieldOptions.forEach { it.selected = it.typedOption }
        notifyDataSetChanged()
    }
}
