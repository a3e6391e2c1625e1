package de.zenvevan.services.notifications

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.UrbanAirshipUtils
import de.zenvevan.utils.notification.NotificationUtils

/**
 * Receives the pushed messages and new registration tokens from Firebase Cloud Messaging. A
 * message the push provider does not handle itself is turned into a NotificationPayload and
 * shown as a remote notification; a new token is stored and passed on.
 */
class FCMMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        handleRemoteMessage(message)
    }

    override fun onNewToken(token: String) {
        FCMRegistrationToken.updateToken(token)
    }

    companion object {
        /**
         * Shows the message as a notification, unless the push provider processed it.
         */
        fun handleRemoteMessage(message: RemoteMessage) {
            if (UrbanAirshipUtils.couldProcessFirebaseNotification(message)) return

            val notificationPayload =
                NotificationPayload.createForRemoteNotificationData(message.data, message.notification)
            NotificationUtils.sendUniqueNotification(
                ApplicationProvider.context(),
                notificationPayload,
                NotificationUtils.Category.REMOTE_NOTIFICATION,
                null
            )
        }
    }
}
