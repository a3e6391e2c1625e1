/*
 * Builds the user's conventions path from the stored token on each call and sends it through the
 * base manager's POST, DELETE and GET; every answer is parsed as a ConventionRestResponse and goes
 * to the caller's callback.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.ConventionRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * Calls about the conventions of the guest: sign in with a code, sign out, list.
 */
class WSConvention : WSBaseManager() {

    /** Gives "v3/users/<token>/conventions", the token read on every call. */
    private fun conventionsPath(): String = String.format(
        "%s/%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken, "conventions"
    )

    fun signInToConvention(conventionCode: String, restCallback: RestCallback<*>) {
        val params = HashMap<String, String>()
        // The code goes as the form field "code" in the body; the path itself carries no code.
        params["code"] = conventionCode
        POST(conventionsPath(), VolleyParams(params), ConventionRestResponse::class.java, restCallback)
    }

    /** Deletes "v3/users/<token>/conventions/<code>". */
    fun signOutConvention(conventionCode: String?, restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s", conventionsPath(), conventionCode)
        DELETE(endPoint, null, ConventionRestResponse::class.java, restCallback)
    }

    /**
     * Reads the same collection path the sign-in POST writes to, with no parameters.
     */
    fun getUserConventions(restCallback: RestCallback<*>) {
        GET(conventionsPath(), null, ConventionRestResponse::class.java, restCallback)
    }
}
