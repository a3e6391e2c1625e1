/*
 * Binds one registration entry, showing its name and passing the same object to the listener when
 * the row is tapped.
 */
package de.zenvevan.presentation.components.adapters

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.kidsClub.KidsRegistrationObject
import de.zenvevan.databinding.OverviewListItemBinding

class OverviewViewHolder(val binding: OverviewListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(registrationObject: KidsRegistrationObject, listener: (KidsRegistrationObject) -> Unit) {
        binding.nameTextView.text = registrationObject.name
        binding.overviewListItemLayout.setOnClickListener{
            listener.invoke(registrationObject)
        }
    }
}
