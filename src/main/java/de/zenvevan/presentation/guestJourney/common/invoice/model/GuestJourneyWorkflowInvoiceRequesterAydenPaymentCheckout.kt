/*
 * Check-out variant of the invoice requester: it reports PAYMENT_ADYEN_CHECKOUT_INIT_GET as its
 * request type and forwards the payment-init field values and callback to AdyenPaymentManager's
 * check-out init call.
 */
package de.zenvevan.presentation.guestJourney.common.invoice.model

import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

class GuestJourneyWorkflowInvoiceRequesterAydenPaymentCheckout : GuestJourneyWorkflowInvoiceRequester() {

    private val manager = AdyenPaymentManager()

    override var requestType: CallbackType = CallbackType.PAYMENT_ADYEN_CHECKOUT_INIT_GET

    override fun postPaymentInit(fieldsValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        manager.postAdyenPaymentCheckoutInit(fieldsValues, responseCallback)
    }
}
