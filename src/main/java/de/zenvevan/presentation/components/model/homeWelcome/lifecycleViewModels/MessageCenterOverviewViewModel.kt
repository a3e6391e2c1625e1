package de.zenvevan.presentation.components.model.homeWelcome.lifecycleViewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.messageCenter.MessageCenterOverview
import de.zenvevan.managers.MessageCenterManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.MessageCenterOverviewRestResponse

/**
 * The message center's counts (notifications and chat) for the badges of the hotel home screen:
 * each loaded overview is sent once as an event and kept as [lastLoadedNotificationsOverview] for
 * the tiles built later.
 */
class MessageCenterOverviewViewModel : ViewModel() {

    private val mutableNotificationsOverviewLoaded = MutableLiveData<Event<MessageCenterOverview>>()
    val notificationsOverviewLoaded: LiveData<Event<MessageCenterOverview>> = mutableNotificationsOverviewLoaded

    /** The overview of the last successful load; null before the first one. */
    var lastLoadedNotificationsOverview: MessageCenterOverview? = null
        private set

    /** Loads the current counts from the backend. */
    fun updateNotificationsCount() {
        MessageCenterManager.loadOverview(OverviewHandler())
    }

    private inner class OverviewHandler :
        ResponseCallbackSimpleImpl<MessageCenterOverviewRestResponse>(CallbackType.MESSAGE_CENTER_OVERVIEW_GET) {
        override fun onSuccess(response: MessageCenterOverviewRestResponse) {
            val overview = response.overview ?: return
            lastLoadedNotificationsOverview = overview
            mutableNotificationsOverviewLoaded.value = Event(overview)
        }
    }
}
