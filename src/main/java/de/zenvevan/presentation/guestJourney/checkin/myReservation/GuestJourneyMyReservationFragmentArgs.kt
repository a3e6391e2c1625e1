/*
 * Rebuilds the arguments from a Bundle for navArgs. The class loader is set first so the
 * serialized response can be read. A missing key and a stored null each throw an
 * IllegalArgumentException with its own message.
 */
package de.zenvevan.presentation.guestJourney.checkin.myReservation

import android.os.Bundle

import androidx.navigation.NavArgs

import de.zenvevan.services.webservice.response.StayDetailsRestResponse

/**
 * Navigation arguments of the found reservation (nav_guest_journey_graph): the search answer,
 * required, under "reservation_details" as the reservation search puts it.
 */
data class GuestJourneyMyReservationFragmentArgs(
    val reservationDetails: StayDetailsRestResponse
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestJourneyMyReservationFragmentArgs {
            // Without this class loader the bundle could not deserialize StayDetailsRestResponse.
            bundle.classLoader = GuestJourneyMyReservationFragmentArgs::class.java.classLoader
            // The key is checked on its own first, which keeps an absent key apart from a key
            // stored with a null value.
            if (!bundle.containsKey("reservation_details")) {
                throw IllegalArgumentException("Required argument \"reservation_details\" is missing and does not have an android:defaultValue")
            }
            // getSerializable(String) is deprecated on newer API levels. The cast is nullable
            // because the stored value itself may be null.
            @Suppress("DEPRECATION")
            val reservationDetails = bundle.getSerializable("reservation_details") as StayDetailsRestResponse?
                ?: throw IllegalArgumentException("Argument \"reservation_details\" is marked as non-null but was passed a null value.")
            return GuestJourneyMyReservationFragmentArgs(reservationDetails)
        }
    }
}
