/*
 * Serializable snapshot of a received remote notification, built from a payload through the
 * companion factory so it can be passed along as one object.
 */
package de.zenvevan.data.notifications

import java.io.Serializable

class RemoteNotificationData(
    var remoteNotificationId: Long? = null,
    var objectId: String? = null,
    var objectType: String? = null,
    var objectSection: String? = null,
    var notificationTitle: String? = null,
    var notificationText: String? = null,
    var eventTime: Long? = null
) : Serializable {

    companion object {
        /**
         * Copies the payload's object id, type, section, alert title and alert text; the
         * notification id and event time come from the caller and may be null.
         */
        fun createFor(notificationPayload: NotificationPayload, remoteNotificationId: Long?, eventTime: Long?) =
                RemoteNotificationData().apply {
                    this.remoteNotificationId = remoteNotificationId
                    this.objectId = notificationPayload.objectId
                    this.objectType = notificationPayload.objectType
                    this.objectSection = notificationPayload.section
                    this.notificationTitle = notificationPayload.alertTitle
                    this.notificationText = notificationPayload.alertText
                    this.eventTime = eventTime
                }
    }
}
