package de.zenvevan.extensions.models

import android.view.View
import androidx.annotation.ColorRes
import de.zenvevan.R
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.booking.BookableContent

/**
 * The availability text the backend gives for display and the color resource of the state's
 * bubble; both null when the content has no availability or an unknown state.
 */
fun BookableContent.getBookingStateTextAndColor(): Pair<String?, Int?> {
    val availability = availability ?: return Pair(null, null)
    return Pair(availability.textsForDisplay?.availabilityState, availability.availabilityState.stateColorRes())
}

/**
 * Visibility of the book button (VISIBLE when the backend gives a button text, else GONE) and
 * whether it can be tapped (only while places are available).
 */
val BookableContent.bookButtonVisibilityAndEnabledState: Pair<Int, Boolean>
    get() {
        val availability = availability
        val visibility =
            if (availability?.textsForDisplay?.bookButton.isNullOrEmpty()) View.GONE else View.VISIBLE
        val enabled = when (availability?.availabilityState) {
            Availability.AVAILABLE, Availability.FEW_PLACES_LEFT -> true
            else -> false
        }
        return Pair(visibility, enabled)
    }

@ColorRes
private fun String.stateColorRes(): Int? = when (this) {
    Availability.AVAILABLE -> R.color.booking_state_available
    Availability.FEW_PLACES_LEFT -> R.color.booking_state_few_places_left
    Availability.USER_HAS_ACTIVE_BOOKING -> R.color.booking_state_booked
    Availability.NOT_YET_BOOKABLE -> R.color.booking_state_not_yet_bookable
    Availability.UNKNOWN -> null
    else -> R.color.booking_state_unavailable
}
