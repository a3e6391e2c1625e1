/*
 * Defines a location button that opens a map screen at the given coordinates, labelled with
 * displayText. When the map preference is off, it shows an alert explaining the block instead.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.app.Activity

import com.google.android.gms.maps.model.LatLng

import de.zenvevan.R
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.SimpleMapActivity
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.Utility

class DetailsButtonMap(
    targetObject: LatLng,
    var displayText: String?,
    color: Int = R.color.color_primary_darker
): DetailsButton<LatLng>(targetObject, displayText, R.drawable.ic_baseline_location_on,null, color) {

    /**
     * The point 0.0, 0.0 counts as no location. For example, latitude 0.0 with longitude 8.5 stays
     * valid, because only one coordinate needs to be non-zero.
     */
    override fun isValid(): Boolean {
        return targetObject?.let {
            (it.longitude != 0.0 || it.latitude != 0.0)
        } ?: false
    }

    override fun performClickAction(view: DetailView) {
        val context = view.view.context
        // Launching needs an Activity, so a non-Activity context ends the click silently.
        val activity = (context as? Activity) ?: return
        val location = targetObject ?: return
        if (PreferencesManager.instance().mapsPermissionEnabled) {
            SimpleMapActivity.launch(activity, location, displayText)
        } else {
            Utility.showOkAlertDialog(context, null, (context as Activity).resources.getString(R.string.maps_blocked_due_to_privacy))
        }
    }

    override fun defaultTracking(): String? {
        return "map_button_clicked"
    }
}
