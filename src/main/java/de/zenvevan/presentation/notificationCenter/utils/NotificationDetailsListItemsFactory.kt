/*
 * Turns notifications into detail list items, one for each notification, in the same order.
 */
package de.zenvevan.presentation.notificationCenter.utils

import de.zenvevan.data.notifications.Notification
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsListItem

class NotificationDetailsListItemsFactory {

    /**
     * An empty input gives an empty list. Each element goes through
     * NotificationDetailsListItem.createFor.
     */
    fun createNotificationDetailsListItems(notifications: ArrayList<Notification>): ArrayList<NotificationDetailsListItem> {
        val notificationDetailsListItems: ArrayList<NotificationDetailsListItem> = arrayListOf()

        notifications.forEach {
            val notificationDetailsListItem = NotificationDetailsListItem.createFor(it)
            notificationDetailsListItems.add(notificationDetailsListItem)
        }

        return notificationDetailsListItems
    }
}
