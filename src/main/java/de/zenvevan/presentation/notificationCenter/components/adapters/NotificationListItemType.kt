package de.zenvevan.presentation.notificationCenter.components.adapters

import android.view.ViewGroup
import de.zenvevan.presentation.components.adapters.GenericItem
import de.zenvevan.presentation.components.adapters.GenericViewHolder
import de.zenvevan.presentation.components.adapters.GenericViewType
import de.zenvevan.presentation.notificationCenter.components.model.NotificationListItemHeader
import de.zenvevan.presentation.notificationCenter.components.model.NotificationListItemNotification

/**
 * A row of the notification list: a group's header ([NotificationListItemHeader]) or a
 * notification ([NotificationListItemNotification]). Each names its row kind in [viewHolderType].
 */
abstract class NotificationListItemType : GenericItem {

    abstract override val viewHolderType: GenericViewType<*>

    /**
     * The row kinds of the notification list; their order gives the adapter's view type numbers.
     */
    enum class ViewHolderType : GenericViewType<GenericViewHolder<*, *>> {
        HEADER_VIEW {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                NotificationListItemHeader.ViewHolder(parent)
        },
        NOTIFICATION_VIEW {
            override fun createViewHolder(parent: ViewGroup): GenericViewHolder<*, *> =
                NotificationListItemNotification.ViewHolder(parent)
        }
    }
}
