/*
 * Checks the user in at a venue through the hotel manager and reports success to the dialog as a
 * one-shot event.
 */
package de.zenvevan.presentation.notificationCenter

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.managers.HotelManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.BaseRestResponse

class NotificationVenueSwitchViewModel : ViewModel() {
    val checkInCompleted = MutableLiveData<Event<Boolean>>()

    fun checkInToVenue(venueSlug: String) {
        HotelManager.checkInUser(venueSlug, NotificationDetailsResponseHandler())
    }

    /**
     * It is an inner class so the callback can set the enclosing view model's LiveData. Only
     * success is overridden, so a failed check-in posts no event from here.
     */
    private inner class NotificationDetailsResponseHandler :
        ResponseCallbackSimpleImpl<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) {
        public override fun onSuccess(response: BaseRestResponse) {
            checkInCompleted.value = Event(true)
        }
    }
}
