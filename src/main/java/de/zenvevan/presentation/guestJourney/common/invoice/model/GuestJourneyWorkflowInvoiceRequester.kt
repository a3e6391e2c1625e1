package de.zenvevan.presentation.guestJourney.common.invoice.model

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

/**
 * Sends the filled invoice form of a guest journey payment workflow (check-in or check-out) to
 * the backend, which answers with the Adyen payment init data.
 */
abstract class GuestJourneyWorkflowInvoiceRequester {

    /** The callback type the response handler is created with. */
    abstract var requestType: CallbackType

    /** Posts the invoice field values; the answer goes to [responseCallback]. */
    abstract fun postPaymentInit(fieldsValues: HashMap<String, String>, responseCallback: ResponseCallback<*>)
}
