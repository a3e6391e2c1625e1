/*
 * Wraps the guest-journey web calls. Each method builds a fresh WSGuestJourney, sets how a "not
 * modified" status and a successful response are handled, then fires one request whose result
 * reaches the caller's ResponseCallback through a RestCallback. In every method the listener and
 * processor are set before the request call. The class holds no fields; the only data shared
 * between calls is the Volley cache, which is read back by the callback's type when the server
 * reports no change.
 */
package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSGuestJourney
import de.zenvevan.services.webservice.response.AdditionalFieldsRestResponse
import de.zenvevan.services.webservice.response.GuestJourneySuccessRestResponse
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import de.zenvevan.services.webservice.response.StaySearchFormRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest.RequestStatusListener
import de.zenvevan.services.webservice.volley.VolleyManager
import java.util.HashMap

class GuestJourneyManager : BaseManager() {

    fun loadSearchStayForm(responseCallback: ResponseCallback<StaySearchFormRestResponse>) {
        val guestJourneyManager = WSGuestJourney()

        // On "not modified" the cached response is delivered instead.
        guestJourneyManager.setRequestStatusListener(RequestStatusListener<StaySearchFormRestResponse> {
            val cachedResponse = VolleyManager.instance()
                    .getCache(responseCallback.callbackType, StaySearchFormRestResponse::class.java)
            // If nothing is cached for this callback type, the listener delivers nothing to the
            // callback.
            if (cachedResponse != null) {
                responseCallback.defaultNotModifiedHandling(cachedResponse)
            }
        })
        // An empty processor passes the form response on unchanged.
        guestJourneyManager.setRequestProcessor { /* Nothing to do here. */ }

        guestJourneyManager.getStaySearchForm(RestCallback(responseCallback))
    }

    /**
     * No status listener is set here, so a "not modified" status has no cached fallback; the field
     * values are posted as given.
     */
    fun searchStay(fieldValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val guestJourneyManager = WSGuestJourney()
        guestJourneyManager.setRequestProcessor { /* Nothing to do here. */ }
        guestJourneyManager.postStaySearch(fieldValues, RestCallback(responseCallback))
    }

    /**
     * The id may be null and is passed through unchecked; the default listener is typed to
     * StayDetailsRestResponse.
     */
    fun loadEditStayForm(id: String?, responseCallback: ResponseCallback<*>) {
        val wsGuestJourneyManager = WSGuestJourney()
        wsGuestJourneyManager.createDefaultNotModifiedResponseListener<StayDetailsRestResponse>(responseCallback)
        wsGuestJourneyManager.getEditStayForm(id, RestCallback(responseCallback))
    }

    fun submitEditStayForm(id: String, fieldValues: HashMap<String, String>, responseCallback: ResponseCallback<*>) {
        val guestJourneyManager = WSGuestJourney()
        guestJourneyManager.setRequestProcessor { /* Nothing to do here. */ }
        guestJourneyManager.putStay(id, fieldValues, RestCallback(responseCallback))
    }

    fun loadBillingAddressFields(stayId: String,  fieldId: String, responseCallback: ResponseCallback<AdditionalFieldsRestResponse>) {
        val wsGuestJourneyManager = WSGuestJourney()
        // On "not modified" the cached response is delivered, tagged with the requested field id.
        wsGuestJourneyManager.setRequestStatusListener(RequestStatusListener<AdditionalFieldsRestResponse> {
            val cachedResponse = VolleyManager.instance()
                    .getCache(responseCallback.callbackType, AdditionalFieldsRestResponse::class.java)
            if (cachedResponse != null) {
                // The cached copy is tagged before delivery, so a caller loading several fields
                // can tell which field the address data belongs to.
                cachedResponse.setFieldId(fieldId)
                responseCallback.defaultNotModifiedHandling(cachedResponse)
            }
        })
        // Fresh responses get the same field id as cached ones. The cast requires the response to
        // be an AdditionalFieldsRestResponse; any other type throws ClassCastException.
        wsGuestJourneyManager.setRequestProcessor({ response -> (response as AdditionalFieldsRestResponse).setFieldId(fieldId) })
        wsGuestJourneyManager.getBillingAddressFields(stayId, RestCallback(responseCallback))
    }

    /**
     * The check-in, check-out, auto check-in and room-bill calls below share one pattern: the
     * default "not modified" listener typed to GuestJourneySuccessRestResponse and no request
     * processor.
     */
    fun requestStaysCheckin(responseCallback: ResponseCallback<*>) {
        val checkInOutManager = WSGuestJourney()
        checkInOutManager.createDefaultNotModifiedResponseListener<GuestJourneySuccessRestResponse>(responseCallback)
        checkInOutManager.requestStaysCheckin(RestCallback(responseCallback))
    }

    fun requestStaysCheckout(responseCallback: ResponseCallback<*>) {
        val checkInOutManager = WSGuestJourney()
        checkInOutManager.createDefaultNotModifiedResponseListener<GuestJourneySuccessRestResponse>(responseCallback)
        checkInOutManager.requestStaysCheckout(RestCallback(responseCallback))
    }

    fun submitStaysAutoCheckin(responseCallback: ResponseCallback<*>) {
        val autoCheckInManager = WSGuestJourney()
        autoCheckInManager.createDefaultNotModifiedResponseListener<GuestJourneySuccessRestResponse>(responseCallback)
        autoCheckInManager.postStaysAutoCheckin(RestCallback(responseCallback))
    }

    fun requestCheckRoomBill(responseCallback: ResponseCallback<*>) {
        val iJBill = WSGuestJourney()
        iJBill.createDefaultNotModifiedResponseListener<GuestJourneySuccessRestResponse>(responseCallback)
        iJBill.requestCheckRoomBill(RestCallback(responseCallback))
    }
}
