/*
 * Flattens grouped notifications into one list for the notification center adapter. Each group
 * adds a header row, and then one notification row for each of its notifications.
 */
package de.zenvevan.presentation.notificationCenter.utils

import de.zenvevan.data.notifications.Notification
import de.zenvevan.data.notifications.NotificationsGroup
import de.zenvevan.presentation.notificationCenter.components.adapters.NotificationListItemType
import de.zenvevan.presentation.notificationCenter.components.model.NotificationListItem
import de.zenvevan.presentation.notificationCenter.components.model.NotificationListItemHeader
import de.zenvevan.presentation.notificationCenter.components.model.NotificationListItemNotification

class NotificationListItemsFactory {

    /**
     * Order follows the input. For example, groups A with [n1, n2] and B with [n3] give Header(A),
     * n1, n2, Header(B), n3. A group with no notifications still adds its header.
     */
    fun buildNotificationListItems(itemsGrouped: ArrayList<NotificationsGroup>): ArrayList<NotificationListItemType> {
        val notificationListItems: ArrayList<NotificationListItemType> = arrayListOf()
        itemsGrouped.forEach {
            notificationListItems.add(NotificationListItemHeader(it.label))

            val notificationItems = createNotificationDetailsItems(it.notifications)
            notificationListItems.addAll(notificationItems)
        }
        return  notificationListItems
    }

    /**
     * Wraps each notification's NotificationListItem in a NotificationListItemNotification, so the
     * rows can share one list with the headers.
     */
    private fun createNotificationDetailsItems(notifications: ArrayList<Notification>) : ArrayList<NotificationListItemNotification> {
        val notificationDetailsListItems: ArrayList<NotificationListItemNotification> = arrayListOf()
        notifications.forEach {
            val notificationListItem = NotificationListItemNotification(NotificationListItem.createFor(it))
            notificationDetailsListItems.add(notificationListItem)
        }
        return notificationDetailsListItems
    }

}
