/*
 * Builds the header for an external-link notification straight from the notification given to the
 * constructor, without any request.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.data.notifications.Notification
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader

class ExternalUrlNotificationContentRequester(val notification: Notification): NotificationContentRequester() {

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        // objectId is ignored; the link and title come from the stored notification.
        onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(notification.reference.externalUrl, notification.title))
    }
}
