package de.zenvevan.managers

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSKidsClub
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The kids club registration: the guest's consent with its registered children and guardians.
 * Nothing is stored locally; the consent answer is only kept in the Volley cache.
 */
class KidsClubManager : BaseManager() {

    /**
     * Forgets the cached consent so the next [getConsent] shows the backend's current state.
     */
    fun clearConsentCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.REGISTRATION_GET_CONSENT_FORM)
    }

    fun getConsent(responseCallback: ResponseCallback<KidsConsentRestResponse>) {
        WSKidsClub().getConsent(RestCallback(responseCallback))
    }

    /**
     * Sends the consent switches; the caller's map is copied, so it is left unchanged.
     */
    fun postConsent(parameters: Map<String, String>, responseCallback: ResponseCallback<KidsConsentRestResponse>) {
        WSKidsClub().postConsent(HashMap(parameters), RestCallback(responseCallback))
    }

    fun deleteConsent(responseCallback: ResponseCallback<*>) {
        WSKidsClub().deleteConsent(RestCallback(responseCallback))
    }

    fun deleteChild(childId: String, responseCallback: ResponseCallback<*>) {
        WSKidsClub().deleteChildData(childId, RestCallback(responseCallback))
    }

    fun deleteGuardian(guardianId: String, responseCallback: ResponseCallback<*>) {
        WSKidsClub().deleteGuardianData(guardianId, RestCallback(responseCallback))
    }
}
