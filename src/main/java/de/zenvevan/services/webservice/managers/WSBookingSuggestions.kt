/*
 * Posts a booking suggestion query for one availability. It combines the availability id and
 * walk-in flag from BookingFormModel with the pax, time, table and area choices from
 * BookingSuggestionsParams. Single values go in one map and non-empty area-id lists in a separate
 * array map, and both are wrapped in one VolleyParams for POST.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.BookingSuggestionsParams

class WSBookingSuggestions : WSBaseManager() {

    fun getSuggestions(bookingFormModel: BookingFormModel, suggestionsParams: BookingSuggestionsParams, restCallback: RestCallback<*>) {
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s",
                "v3",
                "booking",
                "suggestions",
                PreferencesManager.instance().userToken,
                "availabilities",
                bookingFormModel.availabilityId
        )
        val params = HashMap<String, String>()
        params["suggestion[pax]"] = suggestionsParams.fieldPaxValue.toString()
        params["suggestion[time]"] = suggestionsParams.fieldDateValue
        params["suggestion[table_id]"] = suggestionsParams.fieldTableSelectedId.toString()
        params["walkin_registration"] = bookingFormModel.walkinRegistration.toString()
        val fieldAreaSelectedId = suggestionsParams.fieldAreaSelectedId
        // A single selected area is sent under an array-style key as one value.
        if (fieldAreaSelectedId != null) {
            params["suggestion[area_id][]"] = fieldAreaSelectedId
        }

        val arrayParams = HashMap<String, ArrayList<String>>()
        val fieldAreaMultiSelectIds = suggestionsParams.fieldAreaMultiSelectIds
        if (fieldAreaMultiSelectIds != null) {
            // An empty list goes into the single-value map as its toString() text, which is [] for
            // an empty ArrayList. A non-empty list such as [3, 5] goes to arrayParams instead. A
            // null list sends neither key.
            if (fieldAreaMultiSelectIds.isEmpty()) {
                params["suggestion[multiple_area_ids][]"] = fieldAreaMultiSelectIds.toString()
            } else {
                arrayParams["suggestion[multiple_area_ids][]"] = fieldAreaMultiSelectIds
            }
        }

        POST(endPoint, VolleyParams(params, arrayParams), BookingSuggestionsRestResponse::class.java, restCallback)
    }
}
