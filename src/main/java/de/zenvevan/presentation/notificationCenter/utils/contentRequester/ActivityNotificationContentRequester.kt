/*
 * Loads an activity for a notification and turns it into a details header: loadContent sends the
 * request through ActivitiesManager, and the inner handler's onSuccess builds the header and
 * passes it to the caller.
 */
package de.zenvevan.presentation.notificationCenter.utils.contentRequester

import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse

class ActivityNotificationContentRequester : NotificationContentRequester() {

    private inner class ActivityNotificationContentResponseHandler(val onContentLoaded: (NotificationDetailsItemHeader) -> Unit) :
        ResponseCallbackSimpleImpl<ActivityDetailsRestResponse>(CallbackType.ACTIVITY_GET) {

        override fun onSuccess(response: ActivityDetailsRestResponse) {
            // If the response has no activity, the callback is not invoked, so the caller receives
            // no header.
            response.activity?.let { onContentLoaded.invoke(NotificationDetailsItemHeader.createFor(it)) }
        }
    }

    override fun loadContent(objectId: String, onContentLoaded: (NotificationDetailsItemHeader) -> Unit) {
        // toLong throws NumberFormatException on a non-numeric id such as "a1" before any request
        // starts.
        ActivitiesManager.getActivity(objectId.toLong(), ActivityNotificationContentResponseHandler(onContentLoaded))
    }
}
