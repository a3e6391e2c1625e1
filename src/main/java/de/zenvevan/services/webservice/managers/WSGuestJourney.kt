/*
 * Wraps the guest journey stay endpoints for a search form, search, edit form, stay update,
 * billing address fields, check-in, check-out, auto check-in and a room bill check. Every path
 * starts with v3/guest_journey/stays/ followed by the user token. The token is captured once from
 * PreferencesManager when the object is constructed. Each method builds its path, then hands it
 * with a response class and the caller's callback to the inherited GET, POST or PUT. The requests
 * are independent of each other, and no state other than the token is kept between calls.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.AdditionalFieldsRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.response.GuestJourneySuccessRestResponse
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import de.zenvevan.services.webservice.response.StaySearchFormRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig

class WSGuestJourney : WSBaseManager() {

    /**
     * Fixed at construction, so a later login or logout does not reach an instance created
     * earlier.
     */
    val userToken: String?

    init {
        userToken = PreferencesManager.instance().userToken
    }

    fun getStaySearchForm(restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, "search_form")
        GET(resource, null, StaySearchFormRestResponse::class.java, restCallback)
    }

    /**
     * The caller's map is wrapped as is; unlike postStaysAutoCheckin, no api key is added here.
     */
    fun postStaySearch(params: HashMap<String, String>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, "search")
        POST(resource, VolleyParams(params), StayDetailsRestResponse::class.java, restCallback)
    }

    /**
     * The id goes after the token, for example v3/guest_journey/stays/<token>/42/edit; a null id
     * becomes the path text "null".
     */
    fun getEditStayForm(id: String?, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, id, "edit")
        GET(resource, null, GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }

    /**
     * Same path as the edit form but without the trailing "edit" segment, sent as PUT with the
     * caller's fields.
     */
    fun putStay(id: String, params: HashMap<String, String>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, id)
        PUT(resource, VolleyParams(params), GuestJourneySuccessRestResponse::class.java, restCallback)
    }

    /**
     * Uses the stay id as a path segment and returns field definitions parsed as
     * AdditionalFieldsRestResponse.
     */
    fun getBillingAddressFields(stayId: String, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, stayId, "billing_address_fields")
        GET(resource, null, AdditionalFieldsRestResponse::class.java, restCallback)
    }

    fun requestStaysCheckin(restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, "checkin")
        GET(resource, null, GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }

    fun requestStaysCheckout(restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, "checkout")
        GET(resource, null, GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }

    /**
     * The only method in this class that builds its own parameters: the brand api key and a fixed
     * layout value, sent in a POST.
     */
    fun postStaysAutoCheckin(restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, "auto_checkin")
        val params = HashMap<String, String>()
        params["api_key"] = BrandsConfig.API_KEY
        params["layout"] = "android"
        POST(resource, VolleyParams(params), GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }

    /**
     * Shares GuestJourneyStayLoadingRestResponse with the edit, check-in, check-out and auto
     * check-in calls.
     */
    fun requestCheckRoomBill(restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "guest_journey", "stays", userToken, "check_room_bill")
        GET(resource, null, GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }
}
