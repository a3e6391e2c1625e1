package de.zenvevan.managers

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSKidsClub
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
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

    /** The stay form: the days the children come to the kids club. */
    fun getStaysForm(responseCallback: ResponseCallback<RegistrationFormRestResponse>) {
        WSKidsClub().getStaysForm(RestCallback(responseCallback))
    }

    /** Sends the stay form's values (arrayParams: the multi-valued fields). */
    fun postStayDetails(fieldValues: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<RegistrationFormRestResponse>) {
        WSKidsClub().postStayDetails(fieldValues, arrayParams, RestCallback(responseCallback))
    }

    /**
     * The guardian form, filled with that guardian's values; -1 (a new guardian) gives the empty
     * form.
     */
    fun getGuardianForm(guardianId: Int, responseCallback: ResponseCallback<RegistrationFormRestResponse>) {
        WSKidsClub().getGuardiansRegistrationForm(hashMapOf("id" to guardianId.toString()), RestCallback(responseCallback))
    }

    /** Registers a new guardian (guardianId -1) or changes the guardian's values. */
    fun saveGuardian(guardianId: Int, fieldValues: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<RegistrationFormRestResponse>) {
        if (guardianId == -1) {
            WSKidsClub().postGuardianData(fieldValues, arrayParams, RestCallback(responseCallback))
        } else {
            WSKidsClub().putGuardianData(guardianId, fieldValues, arrayParams, RestCallback(responseCallback))
        }
    }

    /** The child form, filled with that child's values; -1 (a new child) gives the empty form. */
    fun getChildForm(childId: Int, responseCallback: ResponseCallback<RegistrationFormRestResponse>) {
        WSKidsClub().getKidsRegistrationForm(hashMapOf("id" to childId.toString()), RestCallback(responseCallback))
    }

    /** Registers a new child (childId -1) or changes the child's values. */
    fun saveChild(childId: Int, fieldValues: HashMap<String, String>, arrayParams: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<RegistrationFormRestResponse>) {
        if (childId == -1) {
            WSKidsClub().postChildData(fieldValues, arrayParams, RestCallback(responseCallback))
        } else {
            WSKidsClub().putChildData(childId, fieldValues, arrayParams, RestCallback(responseCallback))
        }
    }

    fun deleteChild(childId: String, responseCallback: ResponseCallback<*>) {
        WSKidsClub().deleteChildData(childId, RestCallback(responseCallback))
    }

    fun deleteGuardian(guardianId: String, responseCallback: ResponseCallback<*>) {
        WSKidsClub().deleteGuardianData(guardianId, RestCallback(responseCallback))
    }
}
