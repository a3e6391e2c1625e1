package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.data.kidsClub.KidsRegistrationObject
import de.zenvevan.databinding.OverviewListItemBinding

/**
 * The registered children or guardians on the kids club overview, one name per row; a tapped row
 * hands its object to onItemClick. The overview removes a swiped row with removeItem once the
 * backend deleted it.
 */
class KidsOverviewRecyclerViewAdapter(
    private val context: Context?,
    private val onItemClick: (KidsRegistrationObject) -> Unit
) : RecyclerView.Adapter<OverviewViewHolder>() {

    private val items = ArrayList<KidsRegistrationObject>()

    /** Shows these objects in place of the ones shown before. */
    fun updateDataset(dataset: ArrayList<KidsRegistrationObject>) {
        items.clear()
        items.addAll(dataset)
        notifyDataSetChanged()
    }

    /** Takes the object out of the list; the caller refreshes the rows. */
    fun removeItem(item: KidsRegistrationObject) {
        items.remove(item)
    }

    fun getItem(position: Int): KidsRegistrationObject = items[position]

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OverviewViewHolder {
        val inflater = LayoutInflater.from(context ?: parent.context)
        return OverviewViewHolder(OverviewListItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: OverviewViewHolder, position: Int) {
        holder.bind(items[position], onItemClick)
    }
}
