/*
 * Sends notification-center requests for the grouped list, marking all as read, and the read
 * status of visited content. When the server reports no change, it answers from the Volley cache.
 * Each call builds its own WSNotificationCenter, so listeners and processors from one request
 * never reach another. The status listener looks up the cached response by callback type and hands
 * it to defaultNotModifiedHandling. The request processor does nothing.
 */
package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSNotificationCenter
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import de.zenvevan.services.webservice.response.NotificationsListRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager

class NotificationCenterManager : BaseManager() {

    /**
     * Load the notifications grouped list
     *
     * @param responseCallback - restCallback for this request
     */
    fun loadNotificationsGroupedList(responseCallback: ResponseCallback<NotificationsListRestResponse>) {
        val wsNotificationCenter = WSNotificationCenter()
        // No unique cache key is set, so the lookup uses the callback type and response class
        // alone. When nothing is cached, the caller gets no callback on this path.
        wsNotificationCenter.setRequestStatusListener {
            val responseFromCache = VolleyManager.instance().getCache(
                responseCallback.callbackType,
                NotificationsListRestResponse::class.java
            )
            if (responseFromCache != null) {
                responseCallback.defaultNotModifiedHandling(responseFromCache)
            }
        }
        // The processor has an empty body; any handling of a fresh response is left to the
        // RestCallback.
        wsNotificationCenter.setRequestProcessor { }
        wsNotificationCenter.getNotificationsGrouped(RestCallback(responseCallback))
    }

    /**
     * Mark all notifications, using group call request
     *
     * @param responseCallback - restCallback for this request
     */
    fun requestMarkAllNotificationsAsReadGrouped(responseCallback: ResponseCallback<NotificationsListRestResponse>) {
        val wsNotificationCenter = WSNotificationCenter()
        // Mark-all uses the same response class and lookup as the grouped list, so a not-modified
        // answer delivers the cached list for this callback's type.
        wsNotificationCenter.setRequestStatusListener {
            val responseFromCache = VolleyManager.instance().getCache(
                responseCallback.callbackType,
                NotificationsListRestResponse::class.java
            )
            if (responseFromCache != null) {
                responseCallback.defaultNotModifiedHandling(responseFromCache)
            }
        }
        // The processor has an empty body, as in the other requests.
        wsNotificationCenter.setRequestProcessor { response -> }
        wsNotificationCenter.putAllNotificationsAsReadGrouped(RestCallback(responseCallback))
    }

    /**
     * If certain content is visited, we need to update the read status of notification object(s)
     * with target reference data
     *
     * @param referenceType    - target reference type
     * @param referenceId      - target reference id
     * @param referenceSection - target reference section
     */
    fun requestReferenceContentNotifications(
        referenceType: String,
        referenceId: String,
        referenceSection: String,
        responseCallback: ResponseCallback<NotificationDetailsRestResponse>
    ) {
        val wsNotificationCenter = WSNotificationCenter()
        // The cache lookup does not include the reference type, id or section, so the cached
        // details are chosen by callback type only.
        wsNotificationCenter.setRequestStatusListener {
            val responseFromCache = VolleyManager.instance().getCache(
                responseCallback.callbackType,
                NotificationDetailsRestResponse::class.java
            )
            if (responseFromCache != null) {
                responseCallback.defaultNotModifiedHandling(responseFromCache)
            }
        }
        wsNotificationCenter.setRequestProcessor { response -> }
        // The three reference values are passed unchanged, in the order type, id, section.
        wsNotificationCenter.updateNotificationsReadStatusForReferenceContent(
            referenceType,
            referenceId,
            referenceSection,
            RestCallback(responseCallback)
        )
    }
}
