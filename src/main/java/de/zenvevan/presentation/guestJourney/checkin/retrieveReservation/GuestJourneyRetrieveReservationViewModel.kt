/*
 * Each request sets dataLoading to true and passes an inner callback to GuestJourneyManager. That
 * callback forwards to a handle method, which sets dataLoading to false and posts the outcome.
 * Loading the form fills texts and fields; a search posts the stay it found in stayDetails. The
 * handle methods assign value directly, which LiveData allows only on the main thread.
 */
package de.zenvevan.presentation.guestJourney.checkin.retrieveReservation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import de.zenvevan.services.webservice.response.StaySearchFormRestResponse

import java.util.HashMap

/**
 * The reservation search of the guest journey: loads the search form (its texts and fields) and
 * looks the reservation up with the entered values. A form that fails to load is offered again
 * through dataErrorMessageRetry (an empty message hides the retry view); a failed search shows
 * its message in dataErrorMessage.
 */
class GuestJourneyRetrieveReservationViewModel : ViewModel() {

    private val guestJourneyManager = GuestJourneyManager()

    /**
     * texts and fields keep their last value; they change only when a form answer includes them.
     */
    val texts = MutableLiveData<GuestJourneyTexts>()
    val fields = MutableLiveData<ArrayList<Field>>()
    val stayDetails = MutableLiveData<Event<StayDetailsRestResponse>>()
    val dataLoading = MutableLiveData<Event<Boolean>>()
    /**
     * The message is nullable, so a failed search without a message posts Event(null).
     */
    val dataErrorMessage = MutableLiveData<Event<String?>>()
    val dataErrorMessageRetry = MutableLiveData<Event<String>>()

    /**
     * Calling this again loads the form again, for example from the retry view.
     */
    fun startLoading() {
        dataLoading.value = Event(true)
        guestJourneyManager.loadSearchStayForm(SearchFormResponseHandler())
    }

    fun submitSearchForm(fieldValues: HashMap<String, String>) {
        dataLoading.value = Event(true)
        guestJourneyManager.searchStay(fieldValues, SearchStayResponseHandler())
    }

    private fun handleSearchFormSuccess(response: StaySearchFormRestResponse) {
        dataLoading.value = Event(false)
        // The empty message after success hides a retry view left over from an earlier failure.
        dataErrorMessageRetry.value = Event("")
        // A response without texts or fields keeps the previous values instead of clearing them.
        response.texts?.let { texts.value = it }
        response.fields?.let { fields.value = it }
    }

    private fun handleSearchFormError(message: String?) {
        dataLoading.value = Event(false)
        dataErrorMessageRetry.value = Event(message ?: "")
    }

    private fun handleSearchStaySuccess(response: StayDetailsRestResponse) {
        dataLoading.value = Event(false)
        stayDetails.value = Event(response)
    }

    private fun handleSearchStayError(message: String?) {
        dataLoading.value = Event(false)
        // The message is passed on unchanged, including null.
        dataErrorMessage.value = Event(message)
    }

    private inner class SearchFormResponseHandler :
        ResponseCallback<StaySearchFormRestResponse>(CallbackType.GUEST_JOURNEY_SEARCH_STAY_FORM_GET) {

        override fun onSuccess(response: StaySearchFormRestResponse) {
            handleSearchFormSuccess(response)
        }

        /**
         * onError takes the message from the backend's response body, while onFailure gets the
         * error text of a request that did not complete.
         */
        override fun onError(response: StaySearchFormRestResponse?, customErrorType: CustomErrorType?) {
            handleSearchFormError(response?.message)
        }

        override fun onFailure(messageError: String?) {
            handleSearchFormError(messageError)
        }
    }

    /**
     * The search has its own callback type, separate from the form load, and reports only to
     * stayDetails and dataErrorMessage.
     */
    private inner class SearchStayResponseHandler :
        ResponseCallback<StayDetailsRestResponse>(CallbackType.GUEST_JOURNEY_SEARCH_STAY_FORM_POST) {

        override fun onSuccess(response: StayDetailsRestResponse) {
            handleSearchStaySuccess(response)
        }

        override fun onError(response: StayDetailsRestResponse?, customErrorType: CustomErrorType?) {
            handleSearchStayError(response?.message)
        }

        override fun onFailure(messageError: String?) {
            handleSearchStayError(messageError)
        }
    }
}
