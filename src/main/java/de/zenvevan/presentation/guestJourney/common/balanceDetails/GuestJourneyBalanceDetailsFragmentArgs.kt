/*
 * Carries one required stay-loading response as the navigation argument of the balance details
 * screen and converts it to and from a Bundle or a SavedStateHandle, always under the key
 * "stay_loading_response". The writers use Parcelable storage when the response type implements
 * Parcelable, otherwise Serializable, and throw UnsupportedOperationException when it implements
 * neither. The readers run the same type check, then reject a missing key or a stored null with
 * IllegalArgumentException. All four methods rely on that one key string, so a change to it has to
 * be made in every method.
 */
package de.zenvevan.presentation.guestJourney.common.balanceDetails

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse

import java.io.Serializable

data class GuestJourneyBalanceDetailsFragmentArgs(
    val stayLoadingResponse: GuestJourneyStayLoadingRestResponse
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is made on the declared class and not on the runtime object, so every instance
        // takes the same branch. Parcelable wins when the type implements both interfaces.
        if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
            result.putParcelable("stay_loading_response",
                this.stayLoadingResponse as Parcelable
            )
        } else if (Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
            result.putSerializable("stay_loading_response",
                this.stayLoadingResponse as Serializable
            )
        } else {
            // This is reached only when the response type implements neither interface, so it
            // fails for every call and not just for particular values.
            throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    /**
     * Uses the same branch order as toBundle, so both containers hold the value in the same
     * storage form under the same key.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
            result.set("stay_loading_response", this.stayLoadingResponse as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
            result.set("stay_loading_response", this.stayLoadingResponse as Serializable)
        } else {
            throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name
                    + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuestJourneyBalanceDetailsFragmentArgs {
            // The class loader is set before reading so that the bundle can rebuild the app's
            // response class when it unparcels.
            bundle.classLoader = GuestJourneyBalanceDetailsFragmentArgs::class.java.classLoader
            val response: GuestJourneyStayLoadingRestResponse?
            if (bundle.containsKey("stay_loading_response")) {
                if (!Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java) && !Serializable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java)) {
                    throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // bundle.get returns whichever form was stored, Parcelable or Serializable, and
                // the cast accepts either. A value of an unrelated type would fail here with
                // ClassCastException.
                response = bundle.get("stay_loading_response") as GuestJourneyStayLoadingRestResponse?
                if (response == null) {
                    throw IllegalArgumentException("Argument \"stay_loading_response\" is marked as non-null but was passed a null value.")
                }
            } else {
                // The argument has no default, so callers must always supply the key.
                throw IllegalArgumentException("Required argument \"stay_loading_response\" is missing and does not have an android:defaultValue")
            }

            return GuestJourneyBalanceDetailsFragmentArgs(response)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuestJourneyBalanceDetailsFragmentArgs {
            val response: GuestJourneyStayLoadingRestResponse?
            if (savedStateHandle.contains("stay_loading_response")) {
                if (!Parcelable::class.java.isAssignableFrom(GuestJourneyStayLoadingRestResponse::class.java) && !Serializable::class.java.isAssignableFrom(
                        GuestJourneyStayLoadingRestResponse::class.java)
                ) {
                    throw UnsupportedOperationException(GuestJourneyStayLoadingRestResponse::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // The generic get takes its type from the declared variable, so a wrongly typed
                // stored value only fails where it is cast.
                response = savedStateHandle.get("stay_loading_response")
                // A key that is present but holds null is rejected just like a missing key.
                if (response == null) {
                    throw IllegalArgumentException("Argument \"stay_loading_response\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"stay_loading_response\" is missing and does not have an android:defaultValue")
            }

            return GuestJourneyBalanceDetailsFragmentArgs(response)
        }

    }
}
