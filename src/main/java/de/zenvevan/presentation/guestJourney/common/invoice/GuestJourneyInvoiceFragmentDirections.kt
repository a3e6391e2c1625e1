/*
 * Builds the NavDirections for the invoice-to-balance-details action, carrying the same stay
 * loading answer under the "stay_loading_response" key.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import android.os.Bundle

import androidx.navigation.NavDirections

import de.zenvevan.R
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse

/**
 * Navigation from the invoice form (nav_guest_journey_invoice_graph): to the balance details of
 * the same stay loading answer.
 */
class GuestJourneyInvoiceFragmentDirections private constructor() {

    private data class ActionInvoiceFragmentToBalanceDetailsFragment(
        val stayLoadingResponse: GuestJourneyStayLoadingRestResponse
    ) : NavDirections {
        override val actionId: Int = R.id.action_invoiceFragment_to_balanceDetailsFragment

        /**
         * A new Bundle is built on every read of arguments, holding the answer as a Serializable.
         */
        override val arguments: Bundle
            get() = Bundle().apply { putSerializable("stay_loading_response", stayLoadingResponse) }
    }

    companion object {
        fun actionInvoiceFragmentToBalanceDetailsFragment(stayLoadingResponse: GuestJourneyStayLoadingRestResponse): NavDirections =
            ActionInvoiceFragmentToBalanceDetailsFragment(stayLoadingResponse)
    }
}
