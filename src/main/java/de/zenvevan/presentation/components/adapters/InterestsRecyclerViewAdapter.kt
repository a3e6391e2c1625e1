package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.data.InterestsGroup
import de.zenvevan.databinding.InterestBubbleFilterBinding

/**
 * The interest filter bubbles above the activities list; the checked ones are shown selected. A
 * tap calls [onInterestSelected] with the interest and its position.
 */
class InterestsRecyclerViewAdapter(
    private val context: Context,
    private var interests: ArrayList<InterestsGroup>,
    private val onInterestSelected: (InterestsGroup, Int) -> Unit
) : RecyclerView.Adapter<ViewHolder>() {

    /** Shows [newInterests] (e.g. after a selection changed their checked state). */
    fun updateDataset(newInterests: ArrayList<InterestsGroup>) {
        interests = newInterests
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(InterestBubbleFilterBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun getItemCount() = interests.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(interests[position], position, onInterestSelected)
    }
}
