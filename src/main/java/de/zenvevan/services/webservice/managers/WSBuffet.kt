/*
 * Calls the rolling knockout voting endpoints for one voting config: it reads the config, fetches
 * and submits the current matches, and reads statistics. All paths share
 * v3/votings/rolling_knockout/<user token>/config/<votingConfigId>, with matches or statistics
 * appended as a last segment.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.services.webservice.response.BuffetStatisticsRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.Utility
import de.zenvevan.utils.brandConfig.BrandsConfig

class WSBuffet : WSBaseManager() {

    fun getVotingConfig(votingConfigId: String, restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s/%s/%s/%s/%s", "v3",
                "votings", "rolling_knockout",
                PreferencesManager.instance().userToken, "config", votingConfigId)

        GET(endPoint, null, BuffetConfigRestResponse::class.java, restCallback)
    }

    fun getCurrentMatches(votingConfigId: String, restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s/%s/%s/%s/%s/%s", "v3",
                "votings", "rolling_knockout",
                PreferencesManager.instance().userToken, "config", votingConfigId, "matches")

        val standardParams = HashMap<String, String>()
        standardParams["api_key"] = BrandsConfig.API_KEY

        // The api_key map is handed to Utility.createUrlWithParams together with the endpoint, and
        // the resulting URL goes to POST with null params. putCurrentMatches differs here, because
        // it passes api_key inside VolleyParams.
        val url = Utility.createUrlWithParams(endPoint, standardParams)
        POST(url, null, BuffetMatchesRestResponse::class.java, restCallback)
    }

    fun putCurrentMatches(matches: ArrayList<PostObject>, votingConfigId: String, restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s/%s/%s/%s/%s/%s", "v3",
                "votings", "rolling_knockout",
                PreferencesManager.instance().userToken, "config", votingConfigId, "matches")

        val standardParams = HashMap<String, String>()
        standardParams["api_key"] = BrandsConfig.API_KEY
        // Uses the same path as getCurrentMatches. matches goes as the third VolleyParams argument
        // with no array map, and the reply is parsed only as BaseRestResponse.
        PUT(endPoint, VolleyParams(standardParams, null, matches), BaseRestResponse::class.java, restCallback)
    }

    fun getVotingStatistics(votingConfigId: String, restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s/%s/%s/%s/%s/%s", "v3",
                "votings", "rolling_knockout",
                PreferencesManager.instance().userToken, "config", votingConfigId, "statistics")

        // Statistics and config reads send no parameters, not even api_key.
        GET(endPoint, null, BuffetStatisticsRestResponse::class.java, restCallback)
    }

}
