/*
 * Drives the loading screen for a notification opened from remote notification data. It either
 * requests the notification's details or signals that navigation can be decided without them.
 * Results come back through an inner callback that turns success, error and failure into one-shot
 * Event values on LiveData, and each outcome then sets dataLoading back to false.
 * setRemoteNotificationData must be called before startLoadingOrDecideNavigation, because reading
 * the lateinit field earlier throws.
 */
package de.zenvevan.presentation.notificationCenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.notifications.RemoteNotificationData
import de.zenvevan.managers.NotificationCenterManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse

class NotificationsLoadingViewModel : ViewModel() {
  val dataLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()

  val dataLoaded: MutableLiveData<Event<NotificationDetailsRestResponse>> = MutableLiveData()

  val dataLoadingError: MutableLiveData<Event<String>> = MutableLiveData()

  val dataLoadingFailure: MutableLiveData<Event<String>> = MutableLiveData()

  val navigationDecided: MutableLiveData<Event<Boolean>> = MutableLiveData()

  private lateinit var remoteNotificationData: RemoteNotificationData

  private val notificationCenterManager = NotificationCenterManager()

  fun setRemoteNotificationData(remoteNotificationData: RemoteNotificationData) {
    this.remoteNotificationData = remoteNotificationData
  }

  // Details are loaded only when type, id and section are all present; otherwise navigation is decided directly.
  fun startLoadingOrDecideNavigation() {
      // filterNotNull drops missing fields, so a size of 3 means none was null, and the order
      // stays type, id, section. For example, type "a", id null and section "b" leave 2 entries,
      // so navigationDecided fires instead of a request.
      val ss = arrayOf(this.remoteNotificationData.objectType, this.remoteNotificationData.objectId, this.remoteNotificationData.objectSection).filterNotNull()
      if (ss.size == 3) {
          this.startLoading(ss[0], ss[1], ss[2])
      } else {
          navigationDecided.setValue(Event(true))
      }
  }

  fun startLoading(
    referenceType: String,
    notificationId: String,
    notificationSection: String
  ) {
    // Loading is flagged before the request starts. Each of the three handlers below resets it to
    // false, so observers see a true/false pair for every request.
    dataLoading.value = Event(true)
    // Passing a new handler per call ties each response to this view model's handlers.
    notificationCenterManager.requestReferenceContentNotifications(referenceType, notificationId, notificationSection, NotificationDetailsResponseHandler())
    }

  private fun handleSuccessResponse(notificationDetailsResponse: NotificationDetailsRestResponse) {
    // Overwrites the response's notificationId with the id from the remote notification data, so
    // the value passed on to the details screen comes from that data, not from the server reply.
    notificationDetailsResponse.notificationId = this.remoteNotificationData.remoteNotificationId
    dataLoaded.value = Event(notificationDetailsResponse)
    dataLoading.value = Event(false)
  }

  private fun handleErrorResponse(errorMessage: String) {
    dataLoadingError.value = Event(errorMessage)
    dataLoading.value = Event(false)
  }

  private fun handleFailureResponse() {
    // Failure always emits an empty string and ignores messageError, so observers can only tell
    // that a failure happened, not why.
    dataLoadingFailure.value = Event("")
    dataLoading.value = Event(false)
  }

  private inner class NotificationDetailsResponseHandler :
      ResponseCallbackSimpleImpl<NotificationDetailsRestResponse>(CallbackType.NOTIFICATIONS_READ_STATUS_FOR_REFERENCE_CONTENT_PUT) {
    override fun onSuccess(response: NotificationDetailsRestResponse) {
        this@NotificationsLoadingViewModel.handleSuccessResponse(response)
    }

    override fun onError(response: NotificationDetailsRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
        // On error, the text shown comes from the message field of the response body.
        this@NotificationsLoadingViewModel.handleErrorResponse(response.message)
    }

    override fun onFailure(messageError: String?) {
        this@NotificationsLoadingViewModel.handleFailureResponse()
    }
  }
}
