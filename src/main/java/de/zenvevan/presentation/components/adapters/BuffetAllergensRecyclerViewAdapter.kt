/*
 * A RecyclerView adapter that shows one icon per BuffetTrait. Each row is a BuffetTraitIconBinding
 * bound by AllergenViewHolder to the trait at that position.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.buffet.BuffetTrait
import de.zenvevan.databinding.BuffetTraitIconBinding
import java.util.ArrayList

/**
 * The adapter that displays the icons of a list of [BuffetTrait]s
 */
class BuffetAllergensRecyclerViewAdapter(val context: Context?, var traits: ArrayList<BuffetTrait>) :
	RecyclerView.Adapter<AllergenViewHolder>() {

	override fun getItemCount(): Int {
		return traits.size
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllergenViewHolder {
		// Uses the parent's context rather than the context property, which may be null.
		val layoutInflater = LayoutInflater.from(parent.context)
		val binding = BuffetTraitIconBinding.inflate(layoutInflater, parent, false)
		return AllergenViewHolder(binding)
	}

	override fun onBindViewHolder(holder: AllergenViewHolder, position: Int) {
		val trait = traits[position]
		holder.bind(trait)
	}
}
