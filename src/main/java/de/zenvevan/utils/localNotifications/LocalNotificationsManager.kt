/*
 * Schedules and cancels local notifications through WorkManager and mirrors each schedule in a
 * database table. Scheduling enqueues a one-time LocalNotificationWorker delayed until the fire
 * date, passes the serialized payload and the category name as input data, and tags the request
 * with the schedule id. Cancelling removes all work carrying that tag. Database saves and deletes
 * run on one single-thread executor, so they run in the order they were submitted and off the
 * caller's thread. Subclasses drive it through the protected methods.
 */
package de.zenvevan.utils.localNotifications

import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import de.zenvevan.data.notifications.LocalScheduledNotification
import de.zenvevan.services.database.managers.DBLocalScheduledNotification
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.notification.NotificationUtils
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import timber.log.Timber

open class LocalNotificationsManager {

    companion object {

        const val scheduleDelayDefaultMinutes: Int = 15

        private val dbExecutor = Executors.newSingleThreadExecutor()
    }


    fun cancelAllScheduledNotifications() {
        // Schedules load on the calling thread, while each cancel's database delete is queued to
        // run later on dbExecutor.
        val scheduledNotifications = DBLocalScheduledNotification().loadAllSchedules()
        scheduledNotifications.forEach { notificationSchedule ->
            cancelLocalNotification(notificationSchedule)
        }
    }

    protected fun scheduleOrCancelLocalNotification(schedule: Boolean,
                                                     scheduledNotification: LocalScheduledNotification) {
        if (schedule) scheduleLocalNotification(scheduledNotification)
        else cancelLocalNotification(scheduledNotification)
    }

    protected fun scheduleLocalNotification(scheduledNotification: LocalScheduledNotification) {
        val fireDate = scheduledNotification.fireDate
        // Past fire dates are skipped. A null fire date passes this check and is handed to
        // getTimeUntilEvent.
        if (fireDate?.isBeforeNow == true) return

        val context = ApplicationProvider.context()
        val timeUntilExecution = UtilsDate.getTimeUntilEvent(fireDate)

        val workRequest = OneTimeWorkRequest.Builder(LocalNotificationWorker::class.java)
                .setInitialDelay(timeUntilExecution, TimeUnit.MILLISECONDS)

        val data = Data.Builder()
        data.putByteArray(LocalNotificationWorker.NOTIFICATION_PAYLOAD, Utility.serialize
        (scheduledNotification.notificationPayload))
        data.putString(LocalNotificationWorker.NOTIFICATION_CATEGORY, scheduledNotification.category.name)
        workRequest.setInputData(data.build())
        // cancelLocalNotification finds this work by the id tag, so both must format the id the
        // same way.
        workRequest.addTag("${scheduledNotification.id}")

        WorkManager.getInstance(context).enqueue(workRequest.build())
        dbExecutor.execute { DBLocalScheduledNotification().save(scheduledNotification) }

        Timber.e("add_schedule=$scheduledNotification")
    }

    protected fun cancelLocalNotification(scheduledNotification: LocalScheduledNotification) {
        val context = ApplicationProvider.context()
        WorkManager.getInstance(context).cancelAllWorkByTag("${scheduledNotification.id}")
        dbExecutor.execute { DBLocalScheduledNotification().delete(scheduledNotification) }
        Timber.e("cancel_schedule=$scheduledNotification")
    }

    protected fun cancelAllScheduledNotifications(byCategory: NotificationUtils.Category) {
        val scheduledNotifications = DBLocalScheduledNotification().loadAllSchedules(byCategory)
        scheduledNotifications.forEach { notificationSchedule -> cancelLocalNotification(notificationSchedule) }
    }
}
