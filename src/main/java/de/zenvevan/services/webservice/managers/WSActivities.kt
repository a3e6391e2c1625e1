/*
 * Builds GET requests for a user's activities, activity availabilities and single activity
 * details, each under a v3/users/<user token>/ path whose token is read from PreferencesManager on
 * every call. The list getters all go through createActivitiesRequest, which adds reduced=true,
 * sets the inherited mPriority to IMMEDIATE and parses replies into ActivityRestResponse. The
 * availability and detail lookups call GET directly with their own response types.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.AvailabilityRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig

class WSActivities : WSBaseManager() {

    /**
     * Shared by the three list getters. A null params gets a fresh VolleyParams, so the reduced
     * flag is still added. Example: path "activities" gives v3/users/<token>/activities.
     */
    private fun createActivitiesRequest(
        path: String?, restCallback: RestCallback<*>, params: VolleyParams?
    ) {
        val endPoint = String.format(
            "%s/%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken, path
        )
        val parameters = params ?: VolleyParams()
        parameters.put("reduced", "true") // ask for reduced results
        // Assigned on the manager itself, not per request, before GET runs.
        mPriority = Request.Priority.IMMEDIATE

        GET(endPoint, parameters, ActivityRestResponse::class.java, restCallback)
    }

    fun getActivities(restCallback: RestCallback<*>) {
        val params = HashMap<String, String>()
        params["bubble_filter"] = "true"
        createActivitiesRequest("activities", restCallback, VolleyParams(params))
    }

    fun getConventionActivities(conventionCode: String, restCallback: RestCallback<*>) {
        val path = String.format(
            "%s/%s/%s", "conventions", conventionCode, "activities"
        )
        createActivitiesRequest(path, restCallback, null)
    }

    fun getActivitiesByDays(restCallback: RestCallback<*>, days: Int) {
        val params = HashMap<String, String>()
        // Zero or negative days leaves the map empty, so no days filter is sent. days = 7 sends
        // days=7.
        if (days > 0) {
            params["days"] = days.toString()
        }
        createActivitiesRequest("activities", restCallback, VolleyParams(params))
    }

    fun getAvailabilityForActivityIds(activityIds: ArrayList<String>, restCallback: RestCallback<*>) {
        val endPoint = String.format(
            "%s/%s/%s/%s",
            "v3",
            "users",
            PreferencesManager.instance().userToken,
            "activity_availabilities"
        )
        val standardParams = HashMap<String, String>()
        standardParams["api_key"] = BrandsConfig.API_KEY
        val arrayParams = HashMap<String, ArrayList<String>>()
        // The id list goes in the array map under a key ending in [], kept apart from the
        // single-valued api_key.
        arrayParams["virtual_ids[]"] = activityIds

        GET(endPoint, VolleyParams(standardParams, arrayParams), AvailabilityRestResponse::class.java, restCallback)
    }

    fun getActivityById(activityId: Long, restCallback: RestCallback<*>) {
        val endPoint = String.format(
            "%s/%s/%s/%s/%s",
            "v3",
            "users",
            PreferencesManager.instance().userToken,
            "activity",
            activityId
        )
        // No query parameters are sent. The id is formatted into the path, so 42 gives
        // .../activity/42.
        GET(endPoint, null, ActivityDetailsRestResponse::class.java, restCallback)
    }
}
