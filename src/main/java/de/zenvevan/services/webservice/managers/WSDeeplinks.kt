package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.DeeplinkRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * Asks the backend what a deep link (a link to the hotel's web pages) opens in the app:
 * "v3/users/<token>/deeplinks" with the link as "url".
 */
class WSDeeplinks : WSBaseManager() {

    fun getResolvedDeeplink(deeplink: String, restCallback: RestCallback<*>) {
        val endPoint = String.format(
            "%s/%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken, "deeplinks"
        )
        val params = VolleyParams()
        params.put("url", deeplink)
        GET(endPoint, params, DeeplinkRestResponse::class.java, restCallback)
    }
}
