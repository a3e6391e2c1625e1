/*
 * Response for the invoice step, holding guest journey texts, payment details and a private
 * next-workflow string that callers read only as a typed value through getNextWorkflowType.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.paymentAdyen.GuestJourneyPaymentAdyenDetails
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts

class GuestJourneyInvoiceInitResponse(
        var texts: GuestJourneyTexts? = null,
        private var nextWorkflow: String? = null,
        var paymentDetails: GuestJourneyPaymentAdyenDetails? = null
): BaseRestResponse(){

    fun getNextWorkflowType(): GuestJourneyWorkflowType? {
        // A missing nextWorkflow returns null at once, without calling createByType.
        val type = nextWorkflow ?: return null
        return GuestJourneyWorkflowType.createByType(type)
    }
}
