/*
 * WorkManager job that turns its input data into a shown notification. It reads the payload bytes
 * and the category name under the companion keys and maps the name to a
 * NotificationUtils.Category, falling back to UNDEFINED. It then deserializes the payload, looks
 * up actions for its objectId and sends the notification with them.
 */
package de.zenvevan.utils.localNotifications

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility
import de.zenvevan.utils.notification.NotificationActionUtils
import de.zenvevan.utils.notification.NotificationUtils

class LocalNotificationWorker(val context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    companion object {

        const val NOTIFICATION_PAYLOAD = "notification_payload"
        const val NOTIFICATION_CATEGORY = "notification_category"
    }

    override fun doWork(): Result {
        if (isStopped) return Result.success()

        // Missing payload bytes end the work as success, so nothing is shown.
        val notificationPayloadBytes = inputData.getByteArray(NOTIFICATION_PAYLOAD) ?: return Result
                .success()
        val categoryString = inputData.getString(NOTIFICATION_CATEGORY)
        val notificationCategory = Utility.getEnumFromString(NotificationUtils.Category::class
                .java, categoryString) ?: NotificationUtils.Category.UNDEFINED

        // A payload that fails to deserialize ends the work as failure instead.
        val notificationPayload: NotificationPayload = Utility.deserialize(notificationPayloadBytes,
                NotificationPayload::class.java) ?: return Result.failure()

        val actions = NotificationActionUtils.getActionsByCategory(notificationCategory,
                notificationPayload.objectId)

        NotificationUtils.sendUniqueNotification(ApplicationProvider.context(),
                notificationPayload,
                notificationCategory,
                notificationActions = actions)

        return Result.success()
    }
}
