package de.zenvevan.managers

import de.zenvevan.data.user.Link
import de.zenvevan.data.user.User
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBUser
import de.zenvevan.services.webservice.managers.WSUser
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

/**
 * Keeps the app's user: the one in memory, stored in the database and known to the backend by
 * the token kept in the preferences.
 */
object UserManager : BaseManager() {

    /**
     * The current user; at first use it is the stored user of the saved token (null when there is
     * none). Setting a user with a token makes that token the saved one.
     */
    var user: User? = null
        set(value) {
            field = value
            value?.token?.let { PreferencesManager.instance().userToken = it }
        }

    init {
        user = PreferencesManager.instance().userToken?.let { DBUser().loadUser(it) }
    }

    /**
     * Loads the user from the backend; without a saved token the user is created first. A
     * successful answer becomes the current user and is stored.
     */
    fun loadUserFromWS(responseCallback: ResponseCallback<*>?) {
        val wsUser = WSUser()
        wsUser.setRequestProcessor(GsonVolleyRequest.RequestProcessor<UserResponse> { response ->
            val loadedUser = response.user ?: return@RequestProcessor
            DBUser().saveUser(loadedUser)
            user = loadedUser
        })
        if (PreferencesManager.instance().userToken == null) {
            wsUser.createUser(RestCallback(responseCallback))
        } else {
            wsUser.showUser(RestCallback(responseCallback))
        }
    }

    /**
     * Hands the stored user to the callback at once (when there is one), then loads it from the
     * backend.
     */
    fun showUser(responseCallback: ResponseCallback<UserResponse>) {
        val token = PreferencesManager.instance().userToken
        if (token != null) {
            DBUser().loadUser(token, object : DataBaseCallback<UserResponse> {
                override fun onDataLoaded(data: UserResponse?) {
                    if (data?.user != null && responseCallback.isShouldNotify) {
                        responseCallback.onSuccess(data)
                    }
                }
            })
        }
        loadUserFromWS(responseCallback)
    }

    /** The stored account link with that identifier (for example "add_stay"), or null. */
    fun getUserLinkForKey(key: String): Link? = DBUser().getLinkForKey(key)

}
