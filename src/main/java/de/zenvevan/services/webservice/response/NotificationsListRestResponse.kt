/*
 * Notifications list response whose groups default to an empty list instead of null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.notifications.NotificationsGroup
import java.util.ArrayList

class NotificationsListRestResponse(
    var groups: ArrayList<NotificationsGroup> = ArrayList()
): BaseRestResponse()
