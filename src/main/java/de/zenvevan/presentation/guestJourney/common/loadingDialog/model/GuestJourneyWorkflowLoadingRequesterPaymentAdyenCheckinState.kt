/*
 * Asks an AdyenPaymentManager for the state of a check-in payment, identified by a payment
 * reference, and routes the answer to the caller's callback.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog.model

import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyWorkflowLoadingRequester
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

class GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckinState(
    var paymentReference: String?,
) : GuestJourneyWorkflowLoadingRequester() {

    /** Private Properties */
    private val manager = AdyenPaymentManager()

    /** Overridden Properties */
    override var requestType: CallbackType = CallbackType.PAYMENT_ADYEN_CHECKIN_STATE_GET

    /** Overridden Methods */
    override fun startLoading(responseCallback: ResponseCallback<*>) {
        // The reference is read at call time because it is a nullable var; a null or changed value
        // is passed on unchecked, and the result arrives only through responseCallback.
        manager.requestAydenCheckinPaymentState(paymentReference, responseCallback)
    }

}
