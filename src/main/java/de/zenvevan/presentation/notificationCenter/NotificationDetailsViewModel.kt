/*
 * Loads the header content for one notification's details screen and hands it to the view as
 * one-shot events.
 */
package de.zenvevan.presentation.notificationCenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.notifications.Notification
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.presentation.notificationCenter.utils.contentRequester.NotificationContentRequesterFactory

class NotificationDetailsViewModel : ViewModel() {

    val headerVisible = MutableLiveData<Event<Boolean>>()
    val dataLoaded = MutableLiveData<Event<NotificationDetailsItemHeader>>()

    fun startLoading(notification: Notification) {
        val itemHeaderRequester = NotificationContentRequesterFactory.createFor(notification)
        // A null requester from the factory leads straight to hiding the header, and nothing is
        // loaded.
        if (itemHeaderRequester != null) {
            itemHeaderRequester.loadContent(notification.reference.id) {
                dataLoaded(it)
            }
        } else {
            headerVisible.value = Event(false)
        }
    }

    /**
     * The content is set before visibility turns true, so active observers get the header item
     * before they are told to show it.
     */
    private fun dataLoaded(headerItem: NotificationDetailsItemHeader) {
        dataLoaded.value = Event(headerItem)
        headerVisible.value = Event(true)
    }
}
