package de.zenvevan.presentation.notificationCenter.components.adapters

import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.components.adapters.RecyclerViewAdapterGeneric

/**
 * The notification list: group headers and notifications (see [NotificationListItemType]); a tap
 * on a notification row goes to clickListener.
 */
class NotificationsListRecyclerViewAdapter(
    items: List<NotificationListItemType> = emptyList(),
    clickListener: ((NotificationListItemType) -> Unit)? = null
) : RecyclerViewAdapterGeneric<NotificationListItemType, GenericViewHolder<NotificationListItemType, *>>(items, clickListener) {

    @Suppress("UNCHECKED_CAST")
    override fun getEnumViewTypes(): Array<GenericViewType<*>> =
        NotificationListItemType.ViewHolderType.values() as Array<GenericViewType<*>>
}
