/*
 * Holds the label, icon resource id and pending intent for a notification action.
 */
package de.zenvevan.utils.notification.model

import android.app.PendingIntent

class NotificationAction(
    var textForDisplay: String,
    var resourceId: Int,
    var intent: PendingIntent
)
