package de.zenvevan.presentation.notificationCenter.components.model

import de.zenvevan.data.notifications.Notification
import de.zenvevan.utils.UtilsDate

/**
 * One notification of a group as the details list shows it: its title and body, and the day
 * ("Today", "Yesterday" or the date) and time it was sent. Without a send time both stay empty.
 */
class NotificationDetailsListItem(
    var id: Long = 0,
    var title: String? = null,
    var text: String? = null,
    var date: String = "",
    var time: String = ""
) {
    companion object {
        fun createFor(notification: Notification) =
            NotificationDetailsListItem().apply {
                id = notification.id
                title = notification.title
                text = notification.body
                date = UtilsDate.formatPostListDate(notification.sentAt)
                time = notification.sentAt?.let(UtilsDate::getTimeFormatted) ?: ""
            }
    }
}
