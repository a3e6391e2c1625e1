/*
 * Builds the two navigation actions that leave the reservation search. Each private data class
 * pairs an action id with an argument Bundle. The companion factories are the only way to create
 * them, since the outer constructor is private. The returned NavDirections hide the concrete types
 * from callers.
 */
package de.zenvevan.presentation.guestJourney.checkin.retrieveReservation

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import java.io.Serializable

class GuestJourneyRetrieveReservationFragmentDirections private constructor() {
  private data class ActionReservationFragmentToMyReservationFragment(
    val reservationDetails: StayDetailsRestResponse
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationFragment_to_myReservationFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Parcelable is preferred over Serializable. If neither applies, the exception is thrown
        // when arguments is read during navigation, not when the action is created.
        if (Parcelable::class.java.isAssignableFrom(StayDetailsRestResponse::class.java)) {
          result.putParcelable("reservation_details", this.reservationDetails as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(StayDetailsRestResponse::class.java)) {
          result.putSerializable("reservation_details", this.reservationDetails as
              Serializable)
        } else {
          throw UnsupportedOperationException(StayDetailsRestResponse::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionReservationFragmentToOnlineCheckinFragment(
    val stayId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_reservationFragment_to_onlineCheckinFragment

    /**
     * A fresh Bundle is built on each read. The "stay_id" key must match the argument name of the
     * destination.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("stay_id", this.stayId)
        return result
      }
  }

  /**
   * Because these are data classes, two actions with equal arguments compare equal.
   */
  companion object {
    fun actionReservationFragmentToMyReservationFragment(reservationDetails: StayDetailsRestResponse):
        NavDirections = ActionReservationFragmentToMyReservationFragment(reservationDetails)

    fun actionReservationFragmentToOnlineCheckinFragment(stayId: String): NavDirections =
        ActionReservationFragmentToOnlineCheckinFragment(stayId)
  }
}
