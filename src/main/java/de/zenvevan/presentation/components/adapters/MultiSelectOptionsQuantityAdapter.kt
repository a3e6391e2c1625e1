/*
 * Shows a list of field options, each with a quantity stepper, and tracks which options count as
 * selected from their quantities. init stores the full option list and the disabled flag, then
 * displays that same list. updateDataSet can later swap in another displayed list while
 * allFieldOptions stays the source for getSelectedOptions and getAllItems. Each row reports
 * quantity changes to statusChangedListener, and changeOptionStatus derives the selected flag from
 * the quantity and copies both onto the matching entry in the full list.
 */
package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.booking.FieldOption
import de.zenvevan.databinding.QuantityListItemBinding

class MultiSelectOptionsQuantityAdapter(
    val statusChangedListener: StatusChangedListener
) : RecyclerView.Adapter<MultiSelectOptionsQuantityViewHolder>() {
    /**
     * Full option set used for selection queries; it can differ from what is on screen after
     * updateDataSet.
     */
    private var allFieldOptions: ArrayList<FieldOption> = ArrayList()
    /**
     * Rows actually bound; getItemCount and onBindViewHolder read only this list.
     */
    private var displayedFieldOptions: ArrayList<FieldOption> = ArrayList()
    // disabled is to indicate when the field is disabled for editing
    private var disabled: Boolean? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultiSelectOptionsQuantityViewHolder {
        val binding = QuantityListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return MultiSelectOptionsQuantityViewHolder(binding)
    }

    override fun getItemCount() = displayedFieldOptions.size

    override fun onBindViewHolder(holder: MultiSelectOptionsQuantityViewHolder, position: Int) {
        val fieldOption = displayedFieldOptions[position]
        holder.bind(fieldOption, disabled, statusChangedListener)
    }

    /**
     * Passes the same list instance as both the full and the displayed list, so both start out
     * identical.
     */
    fun init(fieldOptions: ArrayList<FieldOption>, disabled: Boolean? = null) {
        this.disabled = disabled
        this.allFieldOptions = fieldOptions
        updateDataSet(fieldOptions)
    }

    /**
     * Replaces only the displayed rows; allFieldOptions is untouched.
     */
    fun updateDataSet(newFieldOptions: ArrayList<FieldOption>) {
        displayedFieldOptions = newFieldOptions
        notifyAdapterDataSetChanged()
    }

    fun getSelectedOptions() : ArrayList<FieldOption> {
        val selectedFieldOptions = arrayListOf<FieldOption>()
        selectedFieldOptions.addAll(allFieldOptions.filter { it.selected })
        return selectedFieldOptions
    }

    fun getAllItems() = allFieldOptions

    /**
     * A null quantity counts as 0, so it gives selected = false, while quantity 2 gives true. If
     * no entry has the same id, only the passed object changes.
     */
    fun changeOptionStatus(fieldOption: FieldOption) {
        fieldOption.selected = (fieldOption.quantity ?: 0) > 0
        val item = allFieldOptions.find { it.id == fieldOption.id }
        item?.let {
            item.selected = fieldOption.selected
            item.quantity = fieldOption.quantity
        }
    }

    private fun notifyAdapterDataSetChanged() {
        notifyDataSetChanged()
    }
}
