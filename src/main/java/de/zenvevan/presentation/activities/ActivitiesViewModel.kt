/*
 * Holds the activity and interest data behind a list screen, fetching it through ActivitiesManager
 * and InterestsManager and reporting progress through one-shot LiveData events. Each load first
 * posts a dataLoading event, then an inner response handler routes a successful result into
 * allActivities, which updateObjects regroups by date before posting activitiesLoaded. Interest
 * results refresh interestsArray and post interestsLoaded, while activity failures post the
 * message together with the request's callback type.
 */
package de.zenvevan.presentation.activities

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.data.InterestsGroup
import de.zenvevan.data.activity.Activity
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.InterestsManager
import de.zenvevan.presentation.components.model.ActivitiesGroup
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.InterestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ActivitiesViewModel : ViewModel() {
    /**
     * Picks the source updateObjects groups from, so callers flip it and then call updateObjects
     * for the change to show.
     */
    var isFavorite: Boolean = false

    // Data sources
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val activitiesLoaded = MutableLiveData<Event<Boolean>>()
    val interestsLoaded = MutableLiveData<Event<Boolean>>()
    val dataLoadingFailure = MutableLiveData<Event<Pair<String?, CallbackType>>>()

    /**
     * The favorites view does not read this list; it groups
     * ActivitiesManager.getFavoriteActivities instead.
     */
    private var allActivities = ArrayList<Activity>()
    var activitiesGrouped = ArrayList<ActivitiesGroup>()
    var interestsArray = ArrayList<InterestsGroup>()

    /**
     * Both requests start together and each handler posts its own event, so activities and
     * interests can arrive in either order.
     */
    fun loadActivitiesAndInterests() {
        showLoadingForEmptyActivities()
        ActivitiesManager.loadActivities(ActivitiesResponseHandler(CallbackType.ACTIVITIES_GET))
        InterestsManager.downloadAllInterests(InterestsResponseHandler())
    }

    fun loadActivitiesFromDB() {
        ActivitiesManager.loadActivitiesFromDBAsync(ActivitiesResponseHandler(CallbackType.ACTIVITIES_GET))
    }

    /**
     * Convention results replace allActivities just as a regular load does, through the
     * CONVENTION_ACTIVITIES branch of the handler.
     */
    fun loadConventionActivities(conventionCode: String?) {
        showLoadingForEmptyActivities()
        ActivitiesManager.loadConventionActivities(
            conventionCode,
            ActivitiesResponseHandler(CallbackType.CONVENTION_ACTIVITIES)
        )
    }

    /**
     * Every call also logs an analytics event, so a regroup caused by a finished load is tracked
     * as well, not only a toggle.
     */
    fun updateObjects() {
        activitiesGrouped = if (isFavorite) {
            AnalyticsTrackingManager.trackEvent("Activities List", "show_favorites_selected", null, null)
            ActivitiesManager.groupActivitiesByDate(ActivitiesManager.getFavoriteActivities())
        } else {
            AnalyticsTrackingManager.trackEvent("Activities List", "show_favorites_unselected", null, null)
            ActivitiesManager.groupActivitiesByDate(allActivities)
        }
        activitiesLoaded.value = Event(true)
    }

    fun updateInterests(interestsGroup: InterestsGroup) {
        // Store the selection
        InterestsManager.updateInterestsSelection(interestsGroup)
        // Reload the interests array with the updated selection
        interestsArray = InterestsManager.loadAllInterestGroups()
    }

    /**
     * Checks the grouped list, so in favorites mode it is true when there are no favorites even if
     * allActivities holds items.
     */
    fun hasEmptyActivities() = activitiesGrouped.isEmpty()

    /********* Response handlers ***********/
    private fun handleInterestsSuccessResponse() {
        interestsArray = InterestsManager.loadAllInterestGroups()
        interestsLoaded.value = Event(true)
    }

    private fun handleActivitiesSuccessResponse(activities: ArrayList<Activity>) {
        dataLoading.value = Event(false)
        this.allActivities = activities
        updateObjects()
    }

    private fun handleFailureResponse(errorMessage: String?, callbackType: CallbackType) {
        dataLoadingFailure.value = Event(Pair(errorMessage, callbackType))
    }

    private fun showLoadingForEmptyActivities(){
        Utility.runOnUIThread {
            // The loading signal is true only while nothing is grouped; a reload with data already
            // on screen posts false.
            dataLoading.value = if (hasEmptyActivities()) Event(true) else Event(false)
        }

    }

    /********* Class Inners ***********/
    private inner class InterestsResponseHandler :
        ResponseCallbackSimpleImpl<InterestResponse>(CallbackType.INTERESTS_GET_ALL) {
        override fun onSuccess(response: InterestResponse) {
            this@ActivitiesViewModel.handleInterestsSuccessResponse()
        }
    }

    private inner class ActivitiesResponseHandler(requestType: CallbackType) :
        ResponseCallback<ActivityRestResponse>(requestType) {
        override fun onSuccess(response: ActivityRestResponse) {
            when (callbackType) {
                // A null activitiesArray becomes an empty list, which groups to nothing and leaves
                // hasEmptyActivities true.
                CallbackType.ACTIVITIES_GET -> this@ActivitiesViewModel.handleActivitiesSuccessResponse(response.filteredActivities)
                CallbackType.CONVENTION_ACTIVITIES -> this@ActivitiesViewModel.handleActivitiesSuccessResponse(response.activitiesArray ?: arrayListOf())
                else -> {}
            }
        }

        override fun onFailure(messageError: String?) {
            // Passing the handler's callbackType lets observers tell a general load failure from a
            // convention load failure.
            this@ActivitiesViewModel.handleFailureResponse(messageError, callbackType)
        }

        override fun onError(
            response: ActivityRestResponse?,
            customErrorType: ResponseCallback.CustomErrorType?
        ) {
        }
    }


}
