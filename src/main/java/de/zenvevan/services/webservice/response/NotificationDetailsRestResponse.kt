/*
 * Serializable notification details response with an optional notification id and a notification
 * list that defaults to empty.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.notifications.Notification
import java.io.Serializable
import java.util.ArrayList

class NotificationDetailsRestResponse(
    var notificationId: Long? = null,
    var notifications: ArrayList<Notification> = ArrayList()
): BaseRestResponse(), Serializable
