/*
 * Holds the stay loading answer and picks the invoice requester once, at construction, from the
 * workflow the answer names. submitForm turns the loading state on and posts the form values; the
 * answer comes back through InvoiceResponseHandler, which turns loading off and emits at most one
 * screen event, or an error message. Every LiveData value is wrapped in Event so each result is
 * handled once by the observer.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.guestJourney.common.invoice.model.GuestJourneyWorkflowInvoiceRequester
import de.zenvevan.presentation.guestJourney.common.invoice.model.GuestJourneyWorkflowInvoiceRequesterAydenPaymentCheckin
import de.zenvevan.presentation.guestJourney.common.invoice.model.GuestJourneyWorkflowInvoiceRequesterAydenPaymentCheckout
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse

/**
 * The invoice form of a guest journey payment (check-in prepayment or check-out): submitting it
 * starts the Adyen payment of the workflow. The answer either carries the payment details (the
 * payment screen opens) or, when nothing is left to pay, the texts of the finished step (the
 * status screen opens).
 */
class GuestJourneyInvoiceViewModel(private val stayLoadingResponse: GuestJourneyStayLoadingRestResponse) : ViewModel() {

    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataErrorMessage = MutableLiveData<Event<String?>>()
    val displaySuccessScreen = MutableLiveData<Event<GuestJourneyTexts>>()
    val displayPaymentScreen = MutableLiveData<Event<GuestJourneyInvoiceInitResponse>>()

    /**
     * Initialized during construction from getDefaultWorkflowType, so the requester never changes
     * for this view model; stayLoadingResponse is already set because it is a constructor
     * property.
     */
    private val invoiceRequester: GuestJourneyWorkflowInvoiceRequester =
        if (getDefaultWorkflowType() == GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT) {
            GuestJourneyWorkflowInvoiceRequesterAydenPaymentCheckout()
        } else {
            GuestJourneyWorkflowInvoiceRequesterAydenPaymentCheckin()
        }

    /**
     * The payment workflow of this invoice: the one the loading answer names, else the check-in
     * prepayment.
     */
    fun getDefaultWorkflowType(): GuestJourneyWorkflowType {
        val nextWorkflowType = stayLoadingResponse.getNextWorkflowType()
        // Any next workflow other than check-out, including none, maps to check-in; e.g. a
        // check-out answer gives PAYMENT_ADYEN_CHECKOUT and anything else PAYMENT_ADYEN_CHECKIN.
        return if (nextWorkflowType == GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT) {
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT
        } else {
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN
        }
    }

    fun submitForm(fieldValues: HashMap<String, String>) {
        dataLoading.value = Event(true)
        // The handler is built with the requester's own request type, so check-in and check-out
        // answers reach the callback with their own type.
        invoiceRequester.postPaymentInit(fieldValues, InvoiceResponseHandler(invoiceRequester.requestType))
    }

    private fun handleSuccess(response: GuestJourneyInvoiceInitResponse) {
        dataLoading.value = Event(false)
        val texts = response.texts
        // Payment details take precedence over texts; an answer with neither only turns loading
        // off and shows nothing.
        if (response.paymentDetails != null) {
            displayPaymentScreen.value = Event(response)
        } else if (texts != null) {
            displaySuccessScreen.value = Event(texts)
        }
    }

    /**
     * Used for both backend errors and failed requests; the message may be null.
     */
    private fun handleError(message: String?) {
        dataLoading.value = Event(false)
        dataErrorMessage.value = Event(message)
    }

    private inner class InvoiceResponseHandler(requestType: CallbackType) :
        ResponseCallback<GuestJourneyInvoiceInitResponse>(requestType) {

        override fun onSuccess(response: GuestJourneyInvoiceInitResponse) {
            handleSuccess(response)
        }

        override fun onError(response: GuestJourneyInvoiceInitResponse?, customErrorType: CustomErrorType?) {
            handleError(response?.message)
        }

        override fun onFailure(messageError: String?) {
            handleError(messageError)
        }
    }

    /** Builds the view model for the invoice's stay loading answer. */
    class Factory(private val stayLoadingResponse: GuestJourneyStayLoadingRestResponse) : ViewModelProvider.Factory {
        /**
         * modelClass is not checked, so the factory returns this view model for any requested
         * class.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GuestJourneyInvoiceViewModel(stayLoadingResponse) as T
    }
}
