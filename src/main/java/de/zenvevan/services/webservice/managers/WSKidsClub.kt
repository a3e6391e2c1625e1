/*
 * Sends the kids club registration requests for kids, guardians, stays and consent, each under
 * v3/kids_club/<section>/<token>. The user token is read once from PreferencesManager when the
 * object is constructed. Methods that take a params or fieldValues map write the brand api key
 * into that same map before wrapping it. The caller's map therefore keeps the api_key entry after
 * the call returns. Update and delete calls add a record id as one more path segment. Consent uses
 * a single path for GET, POST and DELETE.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig

class WSKidsClub : WSBaseManager() {

    /**
     * Captured once at construction; later token changes are not seen by this instance.
     */
    val userToken: String?

    init {
        userToken = PreferencesManager.instance().userToken
    }

    /**
     * The api key is put into the caller's map, and any api_key entry already there is
     * overwritten.
     */
    fun getKidsRegistrationForm(params: HashMap<String, String>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "kids", userToken)
        params["api_key"] = BrandsConfig.API_KEY
        GET(resource, VolleyParams(params), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Reads from the same path that postStayDetails writes to, but sends no parameters and no api
     * key.
     */
    fun getStaysForm(restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "stays", userToken)
        GET(resource, null, RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Single-valued fields and list-valued fields travel as two separate maps, both handed to
     * VolleyParams.
     */
    fun postStayDetails(fieldValues: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "stays", userToken)
        fieldValues["api_key"] = BrandsConfig.API_KEY
        POST(resource, VolleyParams(fieldValues, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * This path is shared with postConsent and deleteConsent; only the HTTP method differs.
     */
    fun getConsent(restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "consent", userToken)
        GET(resource, null, KidsConsentRestResponse::class.java, restCallback)
    }

    fun getGuardiansRegistrationForm(params: HashMap<String, String>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "guardians", userToken)
        params["api_key"] = BrandsConfig.API_KEY
        GET(resource, VolleyParams(params), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Only single-valued fields are sent here, with the api key added to them.
     */
    fun postConsent(fieldValues: HashMap<String, String>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "consent", userToken)
        fieldValues["api_key"] = BrandsConfig.API_KEY
        POST(resource, VolleyParams(fieldValues), KidsConsentRestResponse::class.java, restCallback)
    }

    fun postGuardianData(params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "guardians", userToken)
        params["api_key"] = BrandsConfig.API_KEY
        POST(resource, VolleyParams(params, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * The Int id is formatted by %s as decimal digits, so 7 gives
     * v3/kids_club/guardians/<token>/7.
     */
    fun putGuardianData(guardianId: Int, params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "kids_club", "guardians", userToken, guardianId)
        params["api_key"] = BrandsConfig.API_KEY
        PUT(resource, VolleyParams(params, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    fun postChildData(params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "kids", userToken)
        params["api_key"] = BrandsConfig.API_KEY
        POST(resource, VolleyParams(params, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Builds the path like putGuardianData but under the kids section; the api key goes into
     * params, while arrayParams is passed unchanged.
     */
    fun putChildData(childId: Int, params: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "kids_club", "kids", userToken, childId)
        params["api_key"] = BrandsConfig.API_KEY
        PUT(resource, VolleyParams(params, arrayParams), RegistrationFormRestResponse::class.java, restCallback)
    }

    /**
     * Deletes take a String id instead of an Int, send no parameters, and parse the reply as the
     * plain BaseRestResponse.
     */
    fun deleteChildData(id: String, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "kids_club", "kids", userToken, id)
        DELETE(resource, null, BaseRestResponse::class.java, restCallback)
    }

    fun deleteGuardianData(id: String, restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s/%s", "v3", "kids_club", "guardians", userToken, id)
        DELETE(resource, null, BaseRestResponse::class.java, restCallback)
    }

    /**
     * Deletes the consent for the token without any record id, since consent uses the bare section
     * path.
     */
    fun deleteConsent(restCallback: RestCallback<*>) {
        val resource = String.format("%s/%s/%s/%s", "v3", "kids_club", "consent", userToken)
        DELETE(resource, null, BaseRestResponse::class.java, restCallback)
    }
}
