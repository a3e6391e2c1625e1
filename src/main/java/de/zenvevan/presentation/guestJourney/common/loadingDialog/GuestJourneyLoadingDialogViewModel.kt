/*
 * Drives the loading dialog's polling loop and exposes its outcome as events for the fragment. The
 * loading type, payment reference and stay id come from the saved-state arguments and fix the
 * workflow requester once. startLoading marks loading and sends a request whose callback routes
 * success, error and failure to the handlers. On success the texts are updated and APIRetry
 * decides, from the response's status and interval, whether to poll again or publish the response
 * for navigation. Errors and failures stop polling and show a message with a cancel button.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import de.zenvevan.R
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyWorkflowLoadingRequesterFactory
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.utils.APIRetry
import de.zenvevan.utils.ApplicationProvider

class GuestJourneyLoadingDialogViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataMessage = MutableLiveData<Event<String?>>()
    val dataButton = MutableLiveData<Event<String?>>()
    val dataNextWorkflowDecided = MutableLiveData<Event<GuestJourneyStayLoadingRestResponse>>()

    /**
     * Falls back to CHECK_IN when the launcher sent no type.
     */
    private val type: GuestJourneyLoadingDialogType = savedStateHandle.get<GuestJourneyLoadingDialogType>(GuestJourneyLoadingDialogActivity.EXTRAS_LOADING_TYPE) ?: GuestJourneyLoadingDialogType.CHECK_IN
    private val paymentReference: String? = savedStateHandle.get<String>(GuestJourneyLoadingDialogActivity.EXTRAS_PAYMENT_REFERENCE)
    val stayId: String? = savedStateHandle.get<String>(GuestJourneyLoadingDialogActivity.EXTRAS_STAY_ID)

    /**
     * Built once per ViewModel, so the type, reference and stay id stay the same for all polls.
     */
    private val workflowLoadingRequester = GuestJourneyWorkflowLoadingRequesterFactory.createForLoadingDialogWithRetryLogic(type, paymentReference, stayId)

    /**
     * Built lazily with notifyLoadingInProgress as its callback. onCleared also touches it, which
     * creates it there if no response ever arrived.
     */
    private val apiRetry: APIRetry by lazy { APIRetry(APIRetry.Type.RETRY, { notifyLoadingInProgress() }) }

    override fun onCleared() {
        super.onCleared()
        apiRetry.stopRetry()
    }

    /**
     * Also the retry entry point: each poll sets loading to true and sends a fresh request with a
     * new response handler.
     */
    fun startLoading() {
        notifyLoadingInProgress()
        val requestType = workflowLoadingRequester.requestType
        workflowLoadingRequester.startLoading(LoadingWorkflowResponseHandler(requestType))
    }

    private fun notifyLoadingInProgress() {
        dataLoading.value = Event(true)
    }

    private fun updateTexts(response: GuestJourneyStayLoadingRestResponse) {
        // Texts are shown only while the backend names no screen, and loading stays true so the
        // spinner keeps running beside them. A response that names a screen leaves the old texts
        // in place, because the dialog is about to navigate.
        if (response.screen == null && response.texts != null) {
            val texts = response.texts!!
            displayLoadingData(true, texts.text, texts.cancelButton)
        }
    }

    private fun displayErrorMessage(message: String?) {
        // Hides the spinner and always offers a localized cancel button, which closes the host
        // activity.
        displayLoadingData(false, message, ApplicationProvider.context().getString(R.string.cancel))
    }

    private fun displayLoadingData(isLoading: Boolean, message: String?, buttonText: String?) {
        dataLoading.value = Event(isLoading)
        dataMessage.value = Event(message)
        dataButton.value = Event(buttonText)
    }

    private fun displayNextWorkflow(restResponse: GuestJourneyStayLoadingRestResponse) {
        dataNextWorkflowDecided.value = Event(restResponse)
    }

    private fun handleLoadingWorkflowSuccess(response: GuestJourneyStayLoadingRestResponse) {
        updateTexts(response)
        val retry = response.status
        // A missing interval is passed to APIRetry as 0L.
        val interval = response.interval ?: 0L
        // If shouldRetry is true, the whole request is repeated. If it is false, this response is
        // published and the fragment maps it to a screen.
        apiRetry.retryCall(retry, interval) { shouldRetry ->
            if (shouldRetry) {
                startLoading()
            } else {
                displayNextWorkflow(response)
            }
        }
    }

    private fun handleLoadingWorkflowError(response: GuestJourneyStayLoadingRestResponse) {
        // Error and failure both end polling without a retry. They differ only in where the
        // message comes from: the response body or the failure text.
        displayErrorMessage(response.message)
    }

    private fun handleLoadingWorkflowFailure(messageError: String?) {
        displayErrorMessage(messageError)
    }

    /**
     * Declared inner so it can call the enclosing ViewModel's handlers. It passes the requester's
     * request type to the ResponseCallback base.
     */
    private inner class LoadingWorkflowResponseHandler(requestType: CallbackType) : ResponseCallback<GuestJourneyStayLoadingRestResponse>(requestType) {

        override fun onSuccess(response: GuestJourneyStayLoadingRestResponse) {
            handleLoadingWorkflowSuccess(response)
        }

        override fun onError(response: GuestJourneyStayLoadingRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            handleLoadingWorkflowError(response)
        }

        override fun onFailure(messageError: String?) {
            handleLoadingWorkflowFailure(messageError)
        }
    }
}
