package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.UserResponse

/**
 * The user requests: creating the app's user ("v3/users", which gives the user its token) and
 * loading it ("v3/users/<token>").
 */
class WSUser : WSBaseManager() {

    fun createUser(restCallback: RestCallback<*>) {
        POST(String.format("%s/%s", "v3", "users"), null, UserResponse::class.java, restCallback)
    }

    fun showUser(restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken)
        GET(endPoint, null, UserResponse::class.java, restCallback)
    }
}
