/*
 * Requests the user's navigations with a single GET to v3/navigations/<token>. The token is read
 * from PreferencesManager once, at construction, so later token changes do not reach this
 * instance.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.NavigationsRestResponse

class WSNavigations : WSBaseManager() {

    val userToken: String?

    init {
        userToken = PreferencesManager.instance().userToken
    }

    fun requestUserNavigationForCheckedHotel(restCallback: RestCallback<*>) {
        // The token is the last path segment, and a null token becomes the text "null".
        val REST_RESOURCE_USER_DIRECTIONS = String.format("%s/%s/%s", "v3", "navigations", userToken)
        GET(REST_RESOURCE_USER_DIRECTIONS, null, NavigationsRestResponse::class.java, restCallback)
    }
}
