/*
 * Keeps the user's conventions in memory and sends convention sign-in, sign-out and listing
 * through the web service, mirroring results into the local database through DBConvention. Each
 * call builds a new WSConvention, attaches its request processor and status listener first, and
 * only then starts the request with the caller's callback wrapped in a RestCallback. Listing fills
 * the shared conventions field and the stored list; when the status listener fires, the caller is
 * answered from the stored list.
 */
package de.zenvevan.managers

import de.zenvevan.data.Convention
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBConvention
import de.zenvevan.services.webservice.managers.WSConvention
import de.zenvevan.services.webservice.response.ConventionRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager

object ConventionManager : BaseManager() {

    /**
     * Replaced on every processed listing response, so it becomes null when a response carries no
     * array.
     */
    var conventions: ArrayList<Convention>? = null
    var selectedConvention: Convention? = null

    fun signInToConvention(conventionCode: String, responseCallback: ResponseCallback<*>?) {
        val wsConvention = WSConvention()
        wsConvention.signInToConvention(conventionCode, RestCallback(responseCallback))
    }

    fun signOutConvention(conventionCode: String?, responseCallback: ResponseCallback<*>?) {
        val wsConvention = WSConvention()
        // Set before the request starts so that the local removal is tied to this request's
        // response.
        wsConvention.setRequestProcessor { _ ->
            if (conventionCode != null) {
                DBConvention().removeConvention(conventionCode)
            }
        }

        wsConvention.signOutConvention(conventionCode, RestCallback(responseCallback))
    }

    fun loadUserConventions(responseCallback: ResponseCallback<ConventionRestResponse>) {
        val wsConvention = WSConvention()
        wsConvention.setRequestProcessor { restResponse ->
            VolleyManager.instance().clearRequestCacheForKey(CallbackType.CONVENTION_ACTIVITIES)
            conventions = (restResponse as ConventionRestResponse).conventionsArray
            if (conventions != null) {
                DBConvention().saveConventionsList(conventions!!)
            }
        }
        wsConvention.setRequestStatusListener {
            val savedConventions = DBConvention().loadUserConventions()
            // A null stored list and an empty one both count as failure.
            if (savedConventions.isNullOrEmpty()) {
                responseCallback.onError(ConventionRestResponse(), ResponseCallback.CustomErrorType.ErrorMessage)
                return@setRequestStatusListener
            }
            val baseResponse = ConventionRestResponse()
            baseResponse.conventionsList = savedConventions
            responseCallback.onSuccess(baseResponse)
        }
        wsConvention.getUserConventions(RestCallback(responseCallback))
    }

    fun clearVolleyRequestsCache() {
        // Clears both the user-convention and the activity cache keys.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.CONVENTION_USER)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.CONVENTION_ACTIVITIES)
    }
}
