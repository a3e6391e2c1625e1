package de.zenvevan.managers

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSAdyenPayment
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse

/**
 * The Adyen payment steps of the guest journey: starting a check-in or check-out payment from the
 * invoice form, and polling the state of a started payment. Each call builds a fresh
 * WSAdyenPayment, so the token is read at call time.
 */
class AdyenPaymentManager : BaseManager() {

    /**
     * Sends the invoice form values to start the check-in payment; the answer
     * ([GuestJourneyInvoiceInitResponse]) carries the payment details, the next workflow or the
     * success texts.
     */
    fun postAdyenPaymentCheckinInit(fieldsValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val wsAdyenPayment = WSAdyenPayment()
        wsAdyenPayment.setRequestProcessor { /* Nothing to do here. */ }
        wsAdyenPayment.requestAdyenCheckinInit(fieldsValues, RestCallback(responseCallback))
    }

    fun postAdyenPaymentCheckoutInit(fieldsValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val wsAdyenPayment = WSAdyenPayment()
        wsAdyenPayment.setRequestProcessor { /* Nothing to do here. */ }
        wsAdyenPayment.requestAdyenCheckoutInit(fieldsValues, RestCallback(responseCallback))
    }

    /**
     * Asks for the state of the check-in payment with this reference; the answer
     * ([GuestJourneyStayLoadingRestResponse]) says whether to ask again ("retry") or which screen
     * comes next.
     */
    fun requestAydenCheckinPaymentState(paymentReference: String?, responseCallback: ResponseCallback<*>) {
        val wsAdyenPayment = WSAdyenPayment()
        wsAdyenPayment.requestAdyenCheckinPaymentState(paymentReference, RestCallback(responseCallback))
    }

    fun requestAydenCheckoutPaymentState(paymentReference: String?, responseCallback: ResponseCallback<*>) {
        val wsAdyenPayment = WSAdyenPayment()
        wsAdyenPayment.requestAdyenCheckoutPaymentState(paymentReference, RestCallback(responseCallback))
    }
}
