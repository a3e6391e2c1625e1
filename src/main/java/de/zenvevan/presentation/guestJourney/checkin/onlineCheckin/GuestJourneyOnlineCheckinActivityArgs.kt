/*
 * Carries the single required stay_id string argument for the online check-in screen and converts
 * it to and from a Bundle or a SavedStateHandle under the same "stay_id" key. The from-methods
 * reject a missing key and a present-but-null value with IllegalArgumentException, so a built
 * instance always holds a non-null stayId.
 */
package de.zenvevan.presentation.guestJourney.checkin.onlineCheckin

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GuestJourneyOnlineCheckinActivityArgs(
  val stayId: String,
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("stay_id", this.stayId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("stay_id", this.stayId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GuestJourneyOnlineCheckinActivityArgs {
      bundle.classLoader = GuestJourneyOnlineCheckinActivityArgs::class.java.classLoader
      // A missing key and a null value are separate failures with different messages, and both
      // throw rather than fall back to a default.
      if (bundle.containsKey("stay_id")) {
        val stayId: String? = bundle.getString("stay_id")
        if (stayId == null) {
          throw IllegalArgumentException("Argument \"stay_id\" is marked as non-null but was passed a null value.")
        }
        return GuestJourneyOnlineCheckinActivityArgs(stayId)
      } else {
        throw IllegalArgumentException("Required argument \"stay_id\" is missing and does not have an android:defaultValue")
      }
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuestJourneyOnlineCheckinActivityArgs {
      // Checks the key the same way fromBundle does, so both sources give the same stayId or the
      // same kind of failure.
      if (savedStateHandle.contains("stay_id")) {
        val stayId: String? = savedStateHandle["stay_id"]
        if (stayId == null) {
          throw IllegalArgumentException("Argument \"stay_id\" is marked as non-null but was passed a null value")
        }
        return GuestJourneyOnlineCheckinActivityArgs(stayId)
      } else {
        throw IllegalArgumentException("Required argument \"stay_id\" is missing and does not have an android:defaultValue")
      }
    }
  }
}
