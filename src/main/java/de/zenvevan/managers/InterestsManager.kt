/*
 * Downloads interest groups through WSInterests, storing them in DBInterests on success. It also
 * toggles which single group is selected and sends an analytics event for each toggle.
 */
package de.zenvevan.managers

import de.zenvevan.data.InterestsGroup
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBInterests
import de.zenvevan.services.webservice.managers.WSInterests
import de.zenvevan.services.webservice.response.InterestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest.RequestProcessor
import de.zenvevan.services.webservice.volley.GsonVolleyRequest.RequestStatusListener
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

object InterestsManager : BaseManager() {

    fun downloadAllInterests(responseCallback: ResponseCallback<InterestResponse>) {
        val interestsWSManager = WSInterests()

        interestsWSManager.setRequestStatusListener(RequestStatusListener<InterestResponse> {
            // The cached response is passed on even when the cache lookup returns null.
            responseCallback.defaultNotModifiedHandling(VolleyManager.instance().getCache(responseCallback.callbackType, InterestResponse::class.java))
        })

        // A response without an interests list skips the database save, but the callback is still
        // given the response.
        val requestProcessor = RequestProcessor<InterestResponse>{ interestResponse ->
            val interests: ArrayList<InterestsGroup> = interestResponse.interests ?: return@RequestProcessor

            // Save the data to DB.
            DBInterests().saveInterestsList(interests)
        }

        interestsWSManager.setRequestProcessor(requestProcessor)

        interestsWSManager.getInterestsList(RestCallback(responseCallback))
    }

    /**
     * Drops the cached requests under both interest keys, the full list and the user's interests.
     */
    fun clearVolleyRequestsCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.INTERESTS_GET_ALL)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.INTERESTS_USER_GET)
    }

    fun loadAllInterestGroups(): ArrayList<InterestsGroup> {
        return DBInterests().loadAllInterestsGroups()
    }

    /**
     * Deselects every group first and gets back the id of the one that was active. If that id
     * equals the requested group, the tap only turns it off. For example, with group 5 active,
     * tapping 5 leaves none selected, while tapping 7 selects 7.
     */
    fun updateInterestsSelection(interestsGroup: InterestsGroup) {
        // Deselect All Interests Groups
        val deselectedActiveInterestsGroup = DBInterests().deselectActiveInterestsGroups()

        // If the requested interestsGroup was selected it just gets deselected.
        if (deselectedActiveInterestsGroup != null && deselectedActiveInterestsGroup == interestsGroup.id) {
            // The event label is the group id as text, and the last argument is null.
            AnalyticsTrackingManager.trackEvent(
                    "Activities List",
                    "bubble_filters_unselected",
                    interestsGroup.id.toString(), null)
        } else {
            // Reached when no group was active or a different one was, so the requested group
            // becomes the only selected one.
            DBInterests().markInterestsGroupSelected(interestsGroup)

            AnalyticsTrackingManager.trackEvent(
                    "Activities List",
                    "bubble_filters_selected",
                    interestsGroup.id.toString(), null)
        }
    }
}
