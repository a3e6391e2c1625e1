package de.zenvevan.presentation.components.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import de.zenvevan.R
import de.zenvevan.data.buffet.BuffetStatisticsItem
import de.zenvevan.data.buffet.BuffetStatisticsSection
import de.zenvevan.databinding.BuffetStatisticsHeaderBinding
import de.zenvevan.databinding.BuffetStatisticsItemBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.setTextOrHide

/**
 * The buffet statistics list: each section's headline row followed by a row per dish with its
 * image, name, a bar of its share and the votes with the share in percent.
 */
class BuffetStatisticsAdapter(sections: List<BuffetStatisticsSection>) :
	RecyclerView.Adapter<BuffetStatisticsAdapter.RowViewHolder>() {

	/** A row is either a section (its headline) or a dish of it. */
	private val rows: List<Any> = sections.flatMap { listOf<Any>(it) + it.items }

	override fun getItemCount(): Int = rows.size

	override fun getItemViewType(position: Int): Int =
		if (rows[position] is BuffetStatisticsSection) R.layout.buffet_statistics_header else R.layout.buffet_statistics_item

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder {
		val inflater = LayoutInflater.from(parent.context)
		return RowViewHolder(
			if (viewType == R.layout.buffet_statistics_header) BuffetStatisticsHeaderBinding.inflate(inflater, parent, false)
			else BuffetStatisticsItemBinding.inflate(inflater, parent, false))
	}

	override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
		val row = rows[position]
		val binding = holder.binding
		if (row is BuffetStatisticsSection && binding is BuffetStatisticsHeaderBinding) {
			binding.sectionHeadlineTextView.setTextOrHide(row.headline)
		} else if (row is BuffetStatisticsItem && binding is BuffetStatisticsItemBinding) {
			binding.dishImageView.loadUrlImage(row.image)
			binding.dishNameTextView.text = row.name
			binding.votesProgressBar.progress = Math.round(row.percentage).toInt()
			binding.votesTextView.text = binding.root.context.getString(R.string.buffet_votes_percentage, row.votes, row.percentage)
		}
	}

	class RowViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
}
