package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import de.zenvevan.services.webservice.response.NotificationsListRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * The notification center calls: the user's notifications grouped by label, marking them all as
 * read, and marking as read the notifications that point at one content. The token is read on
 * every call, so the current stored token is always used.
 */
class WSNotificationCenter : WSBaseManager() {

    /**
     * Gives "v3/notification_center/notifications/<token>" followed by the given segments.
     */
    private fun notificationsPath(vararg segments: String): String =
        (listOf("v3", "notification_center", "notifications", PreferencesManager.instance().userToken.toString()) + segments)
            .joinToString("/")

    /**
     * GET "v3/notification_center/notifications/<token>/grouped".
     */
    fun getNotificationsGrouped(restCallback: RestCallback<*>) {
        GET(notificationsPath("grouped"), null, NotificationsListRestResponse::class.java, restCallback)
    }

    /**
     * PUT "v3/notification_center/notifications/<token>/grouped/read"; the answer carries the
     * updated groups.
     */
    fun putAllNotificationsAsReadGrouped(restCallback: RestCallback<*>) {
        PUT(notificationsPath("grouped", "read"), null, NotificationsListRestResponse::class.java, restCallback)
    }

    /**
     * PUT "v3/notification_center/notifications/<token>/reference/read" with the reference's type,
     * id and section; the answer lists the notifications of that content.
     */
    fun updateNotificationsReadStatusForReferenceContent(
        referenceType: String,
        referenceId: String,
        referenceSection: String,
        restCallback: RestCallback<*>
    ) {
        val params = VolleyParams()
        params.put("reference[type]", referenceType)
        params.put("reference[id]", referenceId)
        params.put("reference[section]", referenceSection)
        PUT(notificationsPath("reference", "read"), params, NotificationDetailsRestResponse::class.java, restCallback)
    }
}
