package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.InterestResponse

/**
 * Calls about the interest groups that filter the activities list.
 */
class WSInterests : WSBaseManager() {

    /** Gets "v3/users/<token>/interests". */
    fun getInterestsList(restCallback: RestCallback<*>) {
        val endPoint = String.format(
            "%s/%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken, "interests"
        )
        GET(endPoint, null, InterestResponse::class.java, restCallback)
    }
}
