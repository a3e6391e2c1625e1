/*
 * Rebuilds the invoice fragment's arguments from a bundle, telling a missing key apart from a key
 * holding null; both throw IllegalArgumentException, so the fragment never receives a null answer.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import android.os.Bundle

import androidx.navigation.NavArgs

import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse

/**
 * Arguments of the invoice form: the stay loading answer that named the invoice screen, required,
 * under GuestJourneyInvoiceActivity.EXTRAS_LOADING_RESPONSE ("stay_loading_response").
 */
data class GuestJourneyInvoiceFragmentArgs(
    val stayLoadingResponse: GuestJourneyStayLoadingRestResponse
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestJourneyInvoiceFragmentArgs {
            // The bundle's class loader is set to the app's so the Serializable answer can be read
            // back as its own class.
            bundle.classLoader = GuestJourneyInvoiceFragmentArgs::class.java.classLoader
            if (!bundle.containsKey(GuestJourneyInvoiceActivity.EXTRAS_LOADING_RESPONSE)) {
                throw IllegalArgumentException("Required argument \"stay_loading_response\" is missing and does not have an android:defaultValue")
            }
            @Suppress("DEPRECATION")
            val response = bundle.getSerializable(GuestJourneyInvoiceActivity.EXTRAS_LOADING_RESPONSE) as GuestJourneyStayLoadingRestResponse?
                ?: throw IllegalArgumentException("Argument \"stay_loading_response\" is marked as non-null but was passed a null value.")
            return GuestJourneyInvoiceFragmentArgs(response)
        }
    }
}
