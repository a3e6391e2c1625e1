/*
 * Binds one notification row in the notification center list. The row item wraps a
 * NotificationListItem and names its view type, so the adapter can create the matching ViewHolder.
 * The ViewHolder copies the wrapped item's title, body, date, unread flag and two image URLs onto
 * the row layout, and sends clicks back to the adapter's listener.
 */
package de.zenvevan.presentation.notificationCenter.components.model

import android.graphics.Typeface
import android.view.ViewGroup
import de.zenvevan.R
import de.zenvevan.databinding.NotificationListItemLayoutBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.notificationCenter.components.adapters.NotificationListItemType

class NotificationListItemNotification(val notificationItem: NotificationListItem) : NotificationListItemType() {
    /**
     * Links this item to the notification row layout, so that rows of other types in the same list
     * get a different view holder.
     */
    override val viewHolderType: GenericViewType<*> get() = ViewHolderType.NOTIFICATION_VIEW

    class ViewHolder(parent: ViewGroup) :
        GenericViewHolder<NotificationListItemNotification, NotificationListItemLayoutBinding>(parent, R.layout.notification_list_item_layout) {

        override fun bind(
            item: NotificationListItemNotification,
            clickListener: ((NotificationListItemNotification) -> Unit)?
        ) {
            // When the binding is null, nothing is set and the row keeps whatever content it had
            // before.
            binding?.let {
                val notification = item.notificationItem

                it.titleTextView.text = notification.title
                // Creates the typeface from the title's current typeface, so the font family is
                // kept and only the style changes to the item's fontStyle.
                it.titleTextView.typeface = Typeface.create(it.titleTextView.typeface, notification.fontStyle)

                it.bodyTextView.text = notification.bodyFormatted

                it.dateTextView.text = notification.sentAt

                it.unreadBubble.updateVisibility(notification.unread)

                it.thumbnailImageView.loadUrlImage(notification.thumbnailUrl)

                it.sectionImageView.loadUrlImage(notification.iconUrl)

                // The click handler covers the whole row. When no listener is given, taps do
                // nothing.
                it.notificationListItemLayout.setOnClickListener {
                    clickListener?.invoke(item)
                }
            }
        }
    }
}
