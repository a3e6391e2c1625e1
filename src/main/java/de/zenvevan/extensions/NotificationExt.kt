/*
 * Predicates over notification data. One checks whether any group holds an unread notification.
 * The others check whether a payload's section matches an entry of either of two section enums,
 * which decides whether it opens in the home section.
 */
package de.zenvevan.extensions

import de.zenvevan.data.notifications.Notification
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.data.notifications.NotificationsGroup

/**
 * False for an empty list, or when every notification in every group is read.
 */
fun ArrayList<NotificationsGroup>.hasUnreadNotification() = this.any { notificationGroup -> notificationGroup.notifications.any { !it.read } }

fun NotificationPayload.shouldOpenInHomeSection(): Boolean {
    return isNotificationCenterNotification() || isNotificationSection()
}

fun NotificationPayload.isNotificationCenterNotification() =
        Notification.NotificationReferenceSection.values().any {
            it.section == section
        }

fun NotificationPayload.isNotificationSection() =
        Notification.NotificationSection.values().any {
            it.section == section
        }
