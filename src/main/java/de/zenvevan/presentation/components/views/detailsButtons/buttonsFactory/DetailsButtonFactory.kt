/*
 * Builds detail buttons from raw data. It falls back to a non-clickable info button when a map
 * location is unusable, and returns null when no booking state exists.
 */
package de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory

import com.google.android.gms.maps.model.LatLng

import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.extensions.models.getBookingStateTextAndColor
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonInfoNotClickable
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonMap
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

object DetailsButtonFactory {
    fun createMapButton(lat: Double, lng: Double, displayText: String?): DetailsButton<*> {
        val mapButton = DetailsButtonMap(
            LatLng(
                lat,
                lng
            ), displayText)
        // Coordinates 0.0, 0.0 fail DetailsButtonMap's check, so the same text and pin icon appear
        // without a click action.
        return if (mapButton.isValid()) {
            mapButton
        } else {
            DetailsButtonInfoNotClickable(displayText, R.drawable.ic_baseline_location_on)
        }
    }

    fun createBookingInfoButton(bookableContent: BookableContent?): DetailsButton<*>? {
        // Null content, null availability or a null state all yield null. Past this check,
        // bookableContent is smart-cast to non-null.
        if (bookableContent?.availability?.availabilityState != null) {
            val (bookingText,bookingTextColor) = bookableContent.getBookingStateTextAndColor()
            return DetailsButtonInfoNotClickable(bookingText, null, bookingTextColor)
        }
        return null
    }
}
