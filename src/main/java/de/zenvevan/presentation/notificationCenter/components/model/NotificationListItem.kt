/*
 * Converts a Notification into a list row model. Id, title, thumbnail and icon URLs and the
 * reference are copied as they are. The read flag is inverted into unread, which then picks a bold
 * or normal font. The sent time is formatted, or becomes an empty string when missing. The body
 * gets a date-interval prefix when the reference has both a start and an end.
 */
package de.zenvevan.presentation.notificationCenter.components.model

import android.graphics.Typeface

import de.zenvevan.data.notifications.Notification
import de.zenvevan.data.notifications.NotificationReference
import de.zenvevan.utils.UtilsDate

class NotificationListItem(
        var id: Long = 0,
        var title: String? = null,
        var unread: Boolean = false,
        var bodyFormatted: String = "",
        var thumbnailUrl: String? = null,
        var iconUrl: String? = null,
        var sentAt: String = "",
        var notificationReference: NotificationReference = NotificationReference(),
        var fontStyle: Int = Typeface.BOLD
) {

    companion object {
        fun createFor(notification: Notification) =
                NotificationListItem().apply {
                    id = notification.id
                    title = notification.title
                    unread = !notification.read

                    bodyFormatted = getBodyTextFormatted(notification)
                    thumbnailUrl = notification.thumbnailUrl
                    iconUrl = notification.iconUrl
                    // A null sentAt becomes "", so the field is never null.
                    sentAt = notification.sentAt?.let(UtilsDate::formatNotificationDateOrTime) ?: ""
                    notificationReference = notification.reference
                    // Must stay after the unread assignment above, since it reads that value:
                    // unread gives BOLD, read gives NORMAL.
                    fontStyle = if (unread) Typeface.BOLD else Typeface.NORMAL
                }

        private fun getBodyTextFormatted(notification: Notification): String {
            val reference = notification.reference
            val startsAt = reference.startsAt
            val endsAt = reference.endsAt
            // With both times set the result is "<interval> - <body>", and a null body leaves
            // "<interval> - "; if either time is missing, only the body or "" remains.
            return if (startsAt != null && endsAt != null) {
                "${UtilsDate.getIntervalFormatted(
                        startsAt,
                        endsAt
                )} - ${notification.body ?: ""}"
            } else {
                notification.body ?: ""
            }
        }
    }
}
