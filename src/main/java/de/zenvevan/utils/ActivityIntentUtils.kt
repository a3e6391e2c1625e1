package de.zenvevan.utils

import android.app.Activity
import android.content.Intent
import de.zenvevan.data.notifications.NotificationPayload
import androidx.fragment.app.FragmentActivity
import de.zenvevan.data.notifications.RemoteNotificationData
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.notificationCenter.NotificationCenterActivity
import de.zenvevan.presentation.notificationCenter.NotificationVenueSwitchDialog
import de.zenvevan.utils.deepLinks.DeepLinkValidatorSpecificPathFormat

/**
 * Reads what a screen was opened for from its intent: a tapped notification (its extras) or a deep
 * link of the specific path format (like ".../book/...", ".../chat").
 */
object ActivityIntentUtils {

    private const val REMOTE_NOTIFICATION_DATA_KEY = "remote_notification_data"
    private const val CHAT_MESSAGE_TYPE = "CHAT_MESSAGE"

    /**
     * When the intent carries a tapped notification, opens it: a chat message of another hotel
     * (its object id is that hotel's slug) offers to switch to it, one of the checked hotel opens
     * the chat (in BaseNavigationActivity), anything else the notification center with its
     * details. True when the intent had a notification; the caller then removes the extras.
     */
    @JvmStatic
    fun couldHandleNotification(intent: Intent?, activity: Activity): Boolean {
        val extras = intent?.extras ?: return false
        val remoteNotificationData = extras.getSerializable(REMOTE_NOTIFICATION_DATA_KEY) as? RemoteNotificationData
            ?: NotificationPayload.createFromRemoteNotificationBundle(extras)?.remoteNotificationData
            ?: return false

        val isChatMessage = remoteNotificationData.objectType == CHAT_MESSAGE_TYPE
        if (isChatMessage && activity is FragmentActivity && remoteNotificationData.objectId != null &&
            remoteNotificationData.objectId != HotelManager.checkedHotel?.slug) {
            NotificationVenueSwitchDialog(remoteNotificationData).show(activity.supportFragmentManager, null)
        } else if (isChatMessage && activity is BaseNavigationActivity) {
            activity.navigateToChat()
        } else {
            activity.startActivity(NotificationCenterActivity.newIntent(activity, remoteNotificationData))
        }
        return true
    }

    /**
     * When the intent's link is of the specific path format, hands its url and type (a
     * DeepLinkValidatorSpecificPathFormat.SPECIFIC_PATHS name, like "BOOK") to onDeeplinkFound. The
     * link is taken off the intent, so it is handled once.
     */
    @JvmStatic
    fun searchForSpecificFormatDeeplink(intent: Intent?, onDeeplinkFound: (url: String, deeplinkType: String) -> Unit) {
        val uri = intent?.data ?: return
        val validator = DeepLinkValidatorSpecificPathFormat(uri)
        if (!validator.isUriValid()) return
        val deepLink = validator.parsedDeepLink
        val deeplinkType = deepLink.objectId ?: return
        intent.data = null
        onDeeplinkFound(deepLink.url ?: uri.toString(), deeplinkType)
    }
}
