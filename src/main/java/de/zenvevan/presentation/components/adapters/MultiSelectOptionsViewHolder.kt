/*
 * Binds one checkbox option row, showing its label and selected state and applying the disabled
 * styling.
 */
package de.zenvevan.presentation.components.adapters

import android.view.View
import android.widget.CheckBox

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.R
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.presentation.components.views.CustomFontTextView

class MultiSelectOptionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    fun bind(
        fieldOption: FieldOption,
        disabled: Boolean?,
        statusChangedListener: StatusChangedListener
    ) {
        // Views are looked up by id on every bind, not cached in the holder.
        val optionTextView: CustomFontTextView = itemView.findViewById(R.id.option_text_view)
        val optionCheckBox: CheckBox = itemView.findViewById(R.id.option_checkbox)

        optionTextView.setFieldDisabledColorOrDefault(disabled)
        optionCheckBox.markDisabledStatus(disabled)
        optionTextView.text = fieldOption.label
        optionCheckBox.isChecked = fieldOption.selected
        // A tap does not toggle selected here; it only passes the option to the listener, and the
        // checkbox shows a new state only after the row is bound again.
        itemView.setOnClickListener {
            statusChangedListener.onStatusChange(fieldOption)
        }
    }
}
