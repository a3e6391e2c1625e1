/*
 * Binds one option row: its label, the disabled styling and a quantity stepper that writes the new
 * quantity into the option and reports it to the listener.
 */
package de.zenvevan.presentation.components.adapters

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.booking.FieldOption
import de.zenvevan.databinding.QuantityListItemBinding
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.presentation.components.views.OnQuantityChangeListener

class MultiSelectOptionsQuantityViewHolder(val binding: QuantityListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        fieldOption: FieldOption,
        disabled: Boolean?,
        statusChangedListener: StatusChangedListener
    ) {

        binding.optionTextView.setFieldDisabledColorOrDefault(disabled)
        binding.quantityAdjustLayout.markDisabled(disabled)
        binding.optionTextView.text = fieldOption.label
        // A null quantity is shown as 0.
        binding.quantityAdjustLayout.updateQuantity(fieldOption.quantity ?: 0)
        // The listener is replaced on every bind, so a recycled row reports changes for the option
        // it currently shows. The option is mutated before onStatusChange runs, so the callback
        // already sees the new quantity.
        binding.quantityAdjustLayout.setOnQuantityChangeListener(object : OnQuantityChangeListener {
            override fun onQuantityChanged(newQuantity: Int) {
                fieldOption.quantity = newQuantity
                statusChangedListener.onStatusChange(fieldOption)
            }
        })
    }
}
