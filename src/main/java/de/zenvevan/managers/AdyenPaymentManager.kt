package de.zenvevan.managers

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSAdyenPayment
import de.zenvevan.services.webservice.response.AdyenPaymentPostRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import org.json.JSONObject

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
     * Sends the payment method the guest chose for the started payment of the workflow
     * ([paymentMethodJson] holds it as "paymentMethod", e.g. {"paymentMethod": {"type": "scheme"}});
     * the answer ([AdyenPaymentPostRestResponse]) carries Adyen's result code.
     */
    fun postAdyenPayment(workflow: GuestJourneyWorkflowType, paymentMethodJson: JSONObject, responseCallback: ResponseCallback<AdyenPaymentPostRestResponse>) {
        val wsAdyenPayment = WSAdyenPayment()
        if (workflow == GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT) {
            wsAdyenPayment.postAdyenPaymentCheckout(paymentMethodJson, RestCallback(responseCallback))
        } else {
            wsAdyenPayment.postAdyenPaymentCheckin(paymentMethodJson, RestCallback(responseCallback))
        }
    }

    /** Cancels the started payment with this reference (the guest left the payment screen). */
    fun cancelAdyenPayment(paymentReference: String?, responseCallback: ResponseCallback<*>) {
        WSAdyenPayment().putAdyenCancel(paymentReference, RestCallback(responseCallback))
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
