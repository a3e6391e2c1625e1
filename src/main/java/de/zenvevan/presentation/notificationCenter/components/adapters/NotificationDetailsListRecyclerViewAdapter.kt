package de.zenvevan.presentation.notificationCenter.components.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.databinding.NotificationCenterDetailsListItemBinding
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsListItem

/**
 * The notifications of one group on the details screen, one [ViewHolder] row each.
 */
class NotificationDetailsListRecyclerViewAdapter : RecyclerView.Adapter<ViewHolder>() {

    private var items: List<NotificationDetailsListItem> = emptyList()

    /** Shows newItems instead of the current rows. */
    @SuppressLint("NotifyDataSetChanged")
    fun updateDataSet(newItems: List<NotificationDetailsListItem>) {
        items = ArrayList(newItems)
        notifyDataSetChanged()
    }

    /** Position of the notification with this id; 0 (the top) when it is not in the list. */
    fun getIndexOfItem(notificationId: Long?): Int =
        items.indexOfFirst { it.id == notificationId }.coerceAtLeast(0)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(NotificationCenterDetailsListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size
}
