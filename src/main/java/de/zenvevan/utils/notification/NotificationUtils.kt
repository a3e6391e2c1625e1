/*
 * Posts system notifications on the app's default channel and reports whether notifications are
 * allowed. A payload goes through sendUniqueNotification, which picks an id, and then
 * sendNotification, which drops it when notifications are disabled, writes the id into the payload
 * and hands it to createSystemNotification to build and post. The shared NotificationManager is
 * fetched once from ApplicationProvider when the object is first used, so that context must exist
 * by then. The category name serves as the notification tag, so equal ids in different categories
 * show as separate notifications.
 */
package de.zenvevan.utils.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import de.zenvevan.R
import de.zenvevan.data.notifications.NotificationPayload
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility
import de.zenvevan.utils.events.NotificationReceivedEvent
import de.zenvevan.utils.notification.model.NotificationAction
import org.greenrobot.eventbus.EventBus
import java.util.Random
import kotlin.jvm.JvmStatic

object NotificationUtils {

    /**
     * The name is used as notification tag and intent extra, and the ordinal goes into the
     * PendingIntent request code, so renaming or reordering entries changes those values.
     */
    enum class Category {
        REMOTE_NOTIFICATION,
        FAVOURITE_ACTIVITIES_LOCAL_NOTIFICATION,
        BOOKING_LOCAL_NOTIFICATION,
        BOOKING_CONFIRMATION,
        UNDEFINED
    }


    private val notificationManager: NotificationManager

    /**
     * Runs on first access to the object, and a null service fails the cast with an exception.
     */
    init {
        val notificationManager =
            ApplicationProvider.context().getSystemService(Context.NOTIFICATION_SERVICE)
        this.notificationManager = (notificationManager as NotificationManager)
    }


    /**
     * A new id gets a channel with the settings below, because Android keeps the settings of a
     * channel that already exists, and the channel under OLD_CHANNEL_ID is deleted.
     */
    const val DEFAULT_CHANNEL_ID = "default_1"
    const val OLD_CHANNEL_ID = "default"

    /**
     * Deletes the old default notification channel and creates a new default channel
     * with high importance.
     * */
    @JvmStatic
    fun createNotificationsChannels(context: Context) {
            notificationManager.deleteNotificationChannel(OLD_CHANNEL_ID)

            val name: CharSequence = context.getString(R.string.notification_category_default_name)

            val description = context.getString(R.string.notification_category_default_description)
            val importance = NotificationManager.IMPORTANCE_HIGH

            val mChannel = NotificationChannel(DEFAULT_CHANNEL_ID, name, importance).apply {
                this.description = description
                this.setShowBadge(true) // show the badge (application icon) if the channel has any active notifications pending
            }

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Creating a channel whose id already exists does not reset its importance, so
            // repeated calls keep the user's changes.
            notificationManager.createNotificationChannel(mChannel)
    }

    private fun createSystemNotification(
        applicationContext: Context,
        notificationPayload: NotificationPayload,
        notificationCategory: Category,
        notificationActions: ArrayList<NotificationAction>?
    ) {

        val notificationId = notificationPayload.notificationId
        val notificationTitle = notificationPayload.alertTitle
        val notificationText = notificationPayload.alertText
        val largeIcon = Utility.getBitmapImageFromStringUrl(notificationPayload.imageUrl)
        val intent = Utility.createIntentToLaunchStartScreenForNotificationPayload(notificationPayload)

        // The category name is added as the extra notification_category. In the request code
        // below, id 10 with BOOKING_CONFIRMATION (ordinal 3) gives 31 * 10 + 3 = 313, and large
        // ids wrap on Int overflow.
        intent.putExtra("notification_category",notificationCategory.name)

        // The request code combines the notification id and the category, so each id and category
        // gets its own PendingIntent. FLAG_UPDATE_CURRENT replaces the extras of an earlier one
        // with the same id and category.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            31 * notificationId + notificationCategory.ordinal,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val notificationBuilder = NotificationCompat.Builder(applicationContext, DEFAULT_CHANNEL_ID)
            .apply {
                setWhen(System.currentTimeMillis())
                setSmallIcon(R.drawable.app_icon_notification)
                setColor(
                    ContextCompat.getColor(
                        applicationContext,
                        R.color.app_notification_background_color
                    )
                )
                setContentTitle(notificationTitle)
                // The same bitmap serves as the large icon and as the picture in the expanded
                // view.
                setLargeIcon(largeIcon)
                setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(largeIcon)
                )
                setContentText(notificationText)
                setTicker(notificationTitle)
                // Auto cancel removes the notification once the user taps its content.
                setAutoCancel(true)
                // notificationCount is shown as the badge number where the launcher supports one.
                setNumber(notificationPayload.notificationCount)
                setDefaults(Notification.DEFAULT_VIBRATE)
                setContentIntent(pendingIntent)
            }

        // Action buttons are added in list order, and a null list adds none.
        notificationActions?.forEach { action ->
            notificationBuilder.addAction(
                action.resourceId, action.textForDisplay, action.intent
            )
        }

        // Tag and id together identify the notification, so posting the same pair again replaces
        // the one on screen.
        notificationManager.notify(
            notificationCategory.name,
            notificationId,
            notificationBuilder.build()
        )

        // Subscribers get this event only for notifications that were actually posted, since
        // sendNotification returns earlier when notifications are disabled.
        EventBus.getDefault().post(NotificationReceivedEvent())
    }

    private fun sendNotification(
        context: Context,
        notificationPayload: NotificationPayload,
        notificationCategory: Category,
        notificationId: Int,
        notificationActions: ArrayList<NotificationAction>?
    ) {
        // This reads the cached manager, while hasNotificationsEnabled below fetches a new one,
        // but both read the same setting.
        val hasNotificationsEnabled = notificationManager.areNotificationsEnabled()

        if (!hasNotificationsEnabled) return

        // The id is written back into the payload because createSystemNotification reads it from
        // there and not from a parameter.
        notificationPayload.notificationId = notificationId

        createSystemNotification(
            context,
            notificationPayload,
            notificationCategory,
            notificationActions
        )
    }

    /**
     * Sends a notification whose id is taken from [createUniqueNotificationId],
     * so a notification with the same id replaces the previous one.
     * */
    fun sendUniqueNotification(
        context: Context,
        notificationPayload: NotificationPayload,
        notificationCategory: Category,
        notificationActions: ArrayList<NotificationAction>?
    ) {
        val notificationId = createUniqueNotificationId(notificationPayload)
        sendNotification(context, notificationPayload, notificationCategory, notificationId, notificationActions)
    }

    /**
     * Returns unique notification id. Could be created from three sources:
     * default: notificationId from [NotificationPayload], if not 0
     * default 2: object id of [NotificationPayload]
     * default 3: random int
     * */
    private fun createUniqueNotificationId(notificationPayload: NotificationPayload): Int {
        // try to use notificationId from [NotificationPayload]
        val id = notificationPayload.notificationId
        // A value of 0 counts as unset and falls through to the objectId hash. A random id differs
        // on each call, so payloads with neither value do not replace one another except on a
        // collision.
        if (id != 0) return id

        // try to use item id from [NotificationPayload]
        if (notificationPayload.objectId != null) return notificationPayload.objectId.hashCode()

        // use random id as the last option
        return Random().nextInt()
    }

    /**
     * Removes every notification the app has shown, across all categories and tags.
     */
    fun cancelAllNotifications() {
        notificationManager.cancelAll()
    }

    fun hasNotificationsEnabled(): Boolean {
        return (
            ApplicationProvider.context()
                .getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            ).areNotificationsEnabled()
    }

    fun hasNotificationsEnabledPostTiramisu(): Boolean {
        // Below Android 13 there is no runtime notification permission, so this returns true
        // without reading the setting. From 13 on it returns the result of
        // hasNotificationsEnabled.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return true
        return hasNotificationsEnabled()
    }
}
