/*
 * Drives the notification list screen. Each public request posts a loading event, then calls the
 * manager with a callback, and that callback routes the result into a handle method that publishes
 * an Event-wrapped result and clears loading. Loading the list and marking all as read share one
 * callback class, told apart by its CallbackType; only the PUT path also signals that everything
 * was marked read. Detail requests use a second callback that stamps the caller's notification id
 * onto the response. Values are set through value, so callbacks have to arrive on the main thread.
 */
package de.zenvevan.presentation.notificationCenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.notifications.NotificationReference
import de.zenvevan.data.notifications.NotificationsGroup
import de.zenvevan.extensions.hasUnreadNotification
import de.zenvevan.managers.NotificationCenterManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.notificationCenter.components.adapters.NotificationListItemType
import de.zenvevan.presentation.notificationCenter.utils.NotificationListItemsFactory
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import de.zenvevan.services.webservice.response.NotificationsListRestResponse
import de.zenvevan.utils.notification.NotificationUtils
import java.util.ArrayList

class NotificationsListViewModel : ViewModel() {

    /**
     * Shared by all three requests. Every success or error path below ends by posting false, so
     * the loading indicator is cleared whichever way a request ends.
     */
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val notificationsListLoaded = MutableLiveData<Event<ArrayList<NotificationListItemType>>>()
    val referenceContentNotificationsLoaded =
        MutableLiveData<Event<NotificationDetailsRestResponse>>()
    val dataLoadingError = MutableLiveData<Event<Boolean>>()
    val referenceContentNotificationsLoadingError = MutableLiveData<Event<String>>()
    val notificationsMarkedReadLoaded = MutableLiveData<Event<Boolean>>()
    /**
     * Plain LiveData rather than an Event, so a new observer still receives the last value. It is
     * recomputed on every successful list load.
     */
    val readAllStatus = MutableLiveData<Boolean>()

    private val notificationCenterManager = NotificationCenterManager()

    fun startLoading() {
        dataLoading.value = Event(true)
        notificationCenterManager.loadNotificationsGroupedList(
            NotificationsListResponseHandler(
                CallbackType.NOTIFICATIONS_LIST_GROUPED_GET
            )
        )
    }

    fun requestMarkAllNotificationsAsReadGrouped() {
        dataLoading.value = Event(true)
        notificationCenterManager.requestMarkAllNotificationsAsReadGrouped(
            NotificationsListResponseHandler(
                CallbackType.NOTIFICATIONS_LIST_GROUPED_PUT
            )
        )
    }

    fun requestNotificationDetailsForReference(
        notificationReference: NotificationReference,
        notificationId: Long
    ) {
        dataLoading.value = Event(true)
        notificationCenterManager.requestReferenceContentNotifications(
            notificationReference.type,
            notificationReference.id,
            notificationReference.section,
            NotificationDetailsResponseHandler(notificationId)
        )
    }

    fun handleListSuccessResponse(notificationGroups: ArrayList<NotificationsGroup>) {
        val list = NotificationListItemsFactory().buildNotificationListItems(notificationGroups)
        notificationsListLoaded.value = Event(list)
        // Taken from the same groups that built the list. After mark-all-read it reflects the
        // refreshed groups returned by the PUT.
        readAllStatus.value = notificationGroups.hasUnreadNotification()
        dataLoading.value = Event(false)
        // Every successful list load clears the app's system notifications, not only the
        // mark-all-read path.
        NotificationUtils.cancelAllNotifications()
    }

    fun handleErrorResponse() {
        dataLoadingError.value = Event(true)
        dataLoading.value = Event(false)
    }

    fun handleDetailsSuccessResponse(notificationDetailsResponse: NotificationDetailsRestResponse) {
        referenceContentNotificationsLoaded.value = Event(notificationDetailsResponse)
        dataLoading.value = Event(false)
    }

    fun handleDetailsLoadingError(errorMessage: String) {
        referenceContentNotificationsLoadingError.value = Event(errorMessage)
        dataLoading.value = Event(false)
    }

    private fun handleAllNotificationsMarkedAsRead() {
        notificationsMarkedReadLoaded.value = Event(true)
        NotificationUtils.cancelAllNotifications()
    }

    private inner class NotificationsListResponseHandler(val requestType: CallbackType) :
        ResponseCallback<NotificationsListRestResponse>(requestType) {
        override fun onSuccess(response: NotificationsListRestResponse) {
            handleListSuccessResponse(response.groups)
            // The PUT response also carries the refreshed groups, so the list is rebuilt first and
            // the marked-read event fires after it.
            if (requestType == CallbackType.NOTIFICATIONS_LIST_GROUPED_PUT) {
                handleAllNotificationsMarkedAsRead()
            }
        }

        override fun onError(
            response: NotificationsListRestResponse,
            customErrorType: CustomErrorType
        ) {
            handleErrorResponse()
        }

        override fun onFailure(messageError: String) {
            handleErrorResponse()
        }
    }

    private inner class NotificationDetailsResponseHandler(val notificationId: Long) :
        ResponseCallbackSimpleImpl<NotificationDetailsRestResponse>(
            CallbackType.NOTIFICATIONS_READ_STATUS_FOR_REFERENCE_CONTENT_PUT
        ) {

        override fun onSuccess(response: NotificationDetailsRestResponse) {
            // The response is changed before it is published, so observers see the id of the
            // notification that was tapped rather than anything the server set.
            response.notificationId = notificationId
            handleDetailsSuccessResponse(response)
        }

        override fun onError(
            response: NotificationDetailsRestResponse,
            customErrorType: CustomErrorType?
        ) {
            // An error with a response shows that response's message through the details-specific
            // error event.
            handleDetailsLoadingError(response.message)
        }

        /**
         * A failure with no response goes to the generic handler, so it surfaces as the list error
         * event, not the details error event.
         */
        override fun onFailure(messageError: String?) {
            handleErrorResponse()
        }
    }
}
