/*
 * Section header row in the notification list that carries only a text label. It reports
 * HEADER_VIEW as its view type, and its nested ViewHolder inflates notification_list_header_layout
 * and shows the text.
 */
package de.zenvevan.presentation.notificationCenter.components.model

import android.view.ViewGroup

import de.zenvevan.R
import de.zenvevan.databinding.NotificationListHeaderLayoutBinding
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.notificationCenter.components.adapters.NotificationListItemType

class NotificationListItemHeader(val text: String) : NotificationListItemType() {
    override val viewHolderType: GenericViewType<*>
        get() = NotificationListItemType.ViewHolderType.HEADER_VIEW

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<NotificationListItemHeader, NotificationListHeaderLayoutBinding>(parent, R.layout.notification_list_header_layout) {
        override fun bind(item: NotificationListItemHeader, clickListener: (NotificationListItemHeader) -> Unit) {
            // Binding is nullable; when it is null the call sets nothing.
            binding?.apply {
                headerTextView.text = item.text
            }
        }
    }
}
