package de.zenvevan.utils.localNotifications.custom

import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.localNotifications.LocalNotificationsManager
import de.zenvevan.utils.notification.NotificationUtils

/**
 * Reminders 15 minutes before the start of each favorite activity, while the guest has them
 * switched on ("remind me about favorites").
 */
object FavoriteLocalNotificationsManager : LocalNotificationsManager() {

    /**
     * Switches the reminders on or off, on a thread of its own: on schedules one for every
     * favorite, off cancels them all.
     */
    fun scheduleFavoriteActivitiesNotifications(enabled: Boolean) {
        Thread {
            if (enabled) {
                rescheduleFavoriteActivitiesNotifications()
            } else {
                cancelAllFavoriteActivitiesNotifications()
            }
        }.start()
    }

    /**
     * Brings the reminders in line with the stored favorites: all are cancelled, then, when the
     * guest switched reminders on, one is scheduled for each favorite. Runs on the calling thread.
     */
    fun updateFavoriteActivitiesNotificationsSchedules() {
        if (PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled) {
            rescheduleFavoriteActivitiesNotifications()
        } else {
            cancelAllFavoriteActivitiesNotifications()
        }
    }

    fun cancelAllFavoriteActivitiesNotifications() {
        cancelAllScheduledNotifications(NotificationUtils.Category.FAVOURITE_ACTIVITIES_LOCAL_NOTIFICATION)
    }

    /** Reminders whose time has passed are skipped when scheduling. */
    private fun rescheduleFavoriteActivitiesNotifications() {
        cancelAllFavoriteActivitiesNotifications()
        ActivitiesManager.getFavoriteActivities().forEach { activity ->
            val notification = LocalNotificationsFactory.ofFavoriteActivity(activity) ?: return@forEach
            scheduleLocalNotification(notification)
        }
    }
}
