/*
 * Binds one NotificationDetailsListItem into a recycled row by copying its date, time, text and
 * title into the row's four text views.
 */
package de.zenvevan.presentation.notificationCenter.components.adapters

import androidx.recyclerview.widget.RecyclerView

import de.zenvevan.databinding.NotificationCenterDetailsListItemBinding
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsListItem

class ViewHolder(val binding: NotificationCenterDetailsListItemBinding) :
        RecyclerView.ViewHolder(
                binding.root
        ) {

    /**
     * Each call overwrites all four text views, so a reused holder keeps nothing from the item it
     * showed before.
     */
    fun bind(notification: NotificationDetailsListItem) {
        binding.notificationDateTextView.text = notification.date
        binding.notificationTimeTextView.text = notification.time
        binding.notificationDetailsTextView.text = notification.text
        binding.notificationDetailsTitleTextView.text = notification.title
    }
}
