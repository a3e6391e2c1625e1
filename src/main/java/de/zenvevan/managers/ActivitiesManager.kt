/*
 * Loads activities from the local database and from the web service, and hands both results to the
 * same response callback. Web responses that carry activities are saved to the database, and their
 * filtered list is replaced by a fresh filtered read from it. Loading activities also reschedules
 * favorite notifications on a background thread. The manager also sets an activity's favorite
 * marker inside a database transaction, clears stored activities and cached requests, groups
 * activities into sections by day, and finds an activity's section and row for scrolling.
 */
package de.zenvevan.managers

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.components.model.ActivitiesGroup
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBActivities
import de.zenvevan.services.database.managers.DBActivitiesNextRecurrence
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import de.zenvevan.services.webservice.managers.WSActivities
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.UtilsDate
import de.zenvevan.utils.comparators.ActivityDateComparator
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager
import io.realm.RealmModel
import io.realm.kotlin.deleteFromRealm
import kotlin.concurrent.thread
import org.joda.time.DateTime
import timber.log.Timber
import java.util.Collections

object ActivitiesManager : BaseManager() {

    /** ---------- DTD ---------- */

    fun loadTodayFavoriteActivities(responseCallback: ResponseCallback<*>) {
        //Load activities from today in webservice
        val ws = WSActivities()
        // The processor is left empty, so this manager does no extra work with the one-day
        // response; the favorites arrive separately through the database query below.
        ws.setRequestProcessor {
            //Force empty method for this case
        }
        ws.getActivitiesByDays(RestCallback(responseCallback), 1)

        //Load today favorites from database
        thread {
            // The same response callback is wrapped for both this query and the web request, so
            // both report to it.
            DBActivities().loadTodayFavoriteActivitiesFilteredAsync(
                TodayFavoriteActivitiesCallback(responseCallback)
            )
        }
    }

    /** ---------- Activities ---------- */

    fun loadActivities(responseCallback: ResponseCallback<*>) {
        // The database read runs on its own thread, so this call does not wait for it before
        // starting the web request.
        loadActivitiesFromDBAsync(responseCallback)
        loadActivitiesFromWS(responseCallback)
    }

    //Read all activities from db it launches callback when ready
    fun loadActivitiesFromDBAsync(responseCallback: ResponseCallback<*>) {
        thread {
            // The flag text is handed to ActivitiesDatabaseCallback along with the response
            // callback.
            DBActivities().loadActivitiesFilteredAsync(
                createDatabaseCallback(responseCallback, "DB finished")
            )
        }
    }

    private fun loadActivitiesFromWS(responseCallback: ResponseCallback<*>) {
        val ws = WSActivities()
        // The processor saves and reloads the activities, then schedules favorite notifications on
        // another thread so the processor does not wait for the scheduling.
        ws.setRequestProcessor(GsonVolleyRequest.RequestProcessor<ActivityRestResponse> { activityRestResponse ->
            defaultWSResponseProcessorHandling(
                activityRestResponse
            )

            //Schedule notifications
            thread { FavoriteLocalNotificationsManager.updateFavoriteActivitiesNotificationsSchedules() }
        })
        ws.getActivities(RestCallback(responseCallback))
    }


    //load activities from WS method
    private fun defaultWSResponseProcessorHandling(activityRestResponse: ActivityRestResponse) {

        val activitiesArray = activityRestResponse.activitiesArray

        // A response with no activities array saves nothing and keeps its filteredActivities as
        // received.
        activitiesArray?.let {

            // Saving first lets the filtered read from the database include the activities just
            // received.
            DBActivities().saveActivities(it)
            activityRestResponse.filteredActivities = DBActivities().loadActivitiesFiltered()
        }

        // Logs the received count at error level; a null or empty array logs 0, and 12 activities
        // logs "WS finished12".
        Timber.e(
            "WS finished${if (!activitiesArray.isNullOrEmpty())
                activitiesArray.size else 0}"
        )
    }

    private fun createDatabaseCallback(responseCallback: ResponseCallback<*>?,
                                       flag: String): DataBaseCallback<ActivityRestResponse> {

        // The response callback may be null here; it is passed through unchanged.
        return ActivitiesDatabaseCallback( responseCallback, flag)
    }

    /** ---------- Favorites ---------- **/

    fun getFavoriteActivities(): ArrayList<Activity> {
        // Reads favorites from the database only; no web request is made.
        return DBActivities().getFavoriteActivities()
    }

    /** ---------- Convention Activities ---------- */

    fun loadConventionActivities(conventionCode: String?,
                                 responseCallback: ResponseCallback<ActivityRestResponse>) {

        val ws = WSActivities()
        ws.setRequestProcessor {
            //Empty
        }
        // On a status notification, the cached ActivityRestResponse for this callback's type is
        // taken from the Volley cache and handed to defaultNotModifiedHandling.
        ws.setRequestStatusListener {

            responseCallback.defaultNotModifiedHandling(
                VolleyManager.instance()
                    .getCache(responseCallback.callbackType, ActivityRestResponse::class.java)
            )
        }
        // A null conventionCode throws NullPointerException here before any request is sent.
        ws.getConventionActivities(conventionCode!!, RestCallback(responseCallback))
    }

    /** ---------- Update Favorite State Utils ---------- */

    inline fun <reified AnyBaseFavorite : BaseFavorite<PojoType, RealmType, FavRealm>,
            PojoType : FavoriteContent, reified RealmType, reified FavRealm>
            /**
             * Reified types let the function build Realm classes at run time: RealmType for the
             * converted activity, and FavRealm for the favorite marker, which needs a no-argument
             * constructor for newInstance.
             */
            updateFavoriteStateForActivity(
                isFavorite: Boolean,
                activity: PojoType,
                baseFavorite: AnyBaseFavorite
            )
            where RealmType : RealmPersistable<PojoType, RealmType>, FavRealm : RealmModel,
                  FavRealm : FavoriteContentRealm {

        // The work runs on a new thread, so the change is not yet written when this function
        // returns.
        thread {
            val realm = DBFavoriteManager().realm

            realm.useTransaction { transactionRealm ->

                val realmActivity = activity.convertToRealm(RealmType::class.java)
                // The activity itself is saved whichever way the flag goes, so unfavoriting still
                // stores its latest data.
                transactionRealm.insertOrUpdate(realmActivity as RealmModel)
                val trackId = activity.id

                if (isFavorite) {

                    // A favorite is a FavRealm row whose id equals the activity id; insertOrUpdate
                    // replaces an existing row, so favoriting twice leaves one marker.
                    val favoriteComponent = FavRealm::class.java.newInstance()
                    favoriteComponent.id = trackId
                    transactionRealm.insertOrUpdate(favoriteComponent)
                } else {

                    // The marker is looked up by the activity id and deleted only if found, so
                    // unfavoriting an activity that is not a favorite changes nothing.
                    val favoriteRealm = DBFind.byPrimaryKey(transactionRealm!!, FavRealm::class.java, trackId)
                    favoriteRealm?.deleteFromRealm()
                }
            }
        }
    }

    /** ---------- Clear Cache ---------- */

    fun clearCache() {
        // Stored activities are deleted first, then the cached responses for every activity
        // request type.
        DBActivities().deleteAllActivities()
        clearVolleyRequestsCache()
    }

    private fun clearAvailabilitiesCache() {
        // Called by getAvailabilities before each availability request.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.AVAILABILITIES_GET)
    }

    fun clearVolleyRequestsCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITIES_GET)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITIES_GET_BY_DAYS)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.ACTIVITY_GET)
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.CONVENTION_ACTIVITIES)
        // AVAILABILITIES_GET is cleared here as well, the same key clearAvailabilitiesCache
        // clears.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.AVAILABILITIES_GET)
    }

    /** ---------- Scrolling Utils ---------- */
    fun findActivityByIdFromGroup(groupedActivities: ArrayList<ActivitiesGroup>,
                                  activityId: Long): IntArray {

        // Both stay -1 when no group holds the id, so the caller gets [-1, -1].
        var groupRowNumber = -1
        var groupRowSection = -1

        for (i in groupedActivities.indices) {

            val activitiesGroup = groupedActivities[i]

            // The first match wins, and the loop stops at the first group that contains it; an id
            // at position 2 of the fourth group gives [3, 2].
            val index = activitiesGroup.activities.indexOfFirst { activityListItem ->
                activityListItem.referenceObject.id == activityId
            }

            if (index != -1) {
                groupRowNumber = i
                groupRowSection = index
                break
            }
        }

        // Group index comes first, then the index inside that group.
        return intArrayOf(groupRowNumber, groupRowSection)
    }

    /** ---------- Group Activities Utils ---------- */

    fun groupActivitiesByDate(activities: ArrayList<Activity>?): ArrayList<ActivitiesGroup> {

        // A null or empty list gives an empty result without sorting.
        return if (activities.isNullOrEmpty()) {

            arrayListOf() //return empty lists
        } else {

            groupActivitiesByStartDate(activities)
        }
    }

    private fun groupActivitiesByStartDate(activities: ArrayList<Activity>): ArrayList<ActivitiesGroup> {

        // Sorts the caller's list in place, so the list passed in changes order.
        Collections.sort(activities, ActivityDateComparator())

        // The map is sorted by its DateTime keys, so groups come out in ascending day order.
        val activitiesByDateList =
            sortedMapOf<DateTime, ActivitiesGroup>()     //map used to avoid duplicate items (start date)

        // currentPosition is the index in the sorted list and is passed to each item's view model.
        activities.forEachIndexed { currentPosition, activity ->

            val date = activity.start ?: UtilsDate.nowDateInHotelTimeZone
            // An activity without a start falls into today's group in the hotel time zone;
            // truncating to the start of the day gives every activity of one day the same key.
            val startUtcTruncated = UtilsDate.getStartOfDay(date)

            val activityViewModel = MainListItemViewModel.createForActivity(activity, currentPosition)

            // For a day already in the map, the item is appended to its group; otherwise a new
            // group starting with this item is created.
            activitiesByDateList[startUtcTruncated]?.run {

                addActivityListItemViewModel(activityViewModel)
                activitiesByDateList[startUtcTruncated] = this
            } ?: run {

                val activitiesList = ArrayList(listOf(activityViewModel))

                activitiesByDateList[startUtcTruncated] =
                    ActivitiesGroup(startUtcTruncated, activitiesList)
            }
        }

        // Copies the map values, already in date order, into a new list.
        return ArrayList(activitiesByDateList.values) //Convert default map list
    }

    /** ---------- Availabilities ---------- */

    fun getAvailabilities(
        activityIds: ArrayList<String>,
        responseCallback: ResponseCallback<*>
        ) {
        val ws = WSActivities()
        // The availability cache is cleared before each request.
        clearAvailabilitiesCache()
        ws.setRequestProcessor {
            //Empty
        }
        ws.getAvailabilityForActivityIds(activityIds, RestCallback(responseCallback))
    }

    /** ---------- Activity ---------- */

    fun getActivity(activityId: Long, responseCallback: ResponseCallback<ActivityDetailsRestResponse>) {

        // The database lookup starts on its own thread while the web request is set up, and both
        // report to the same callback.
        Thread {
            DBActivities().loadActivityByIdAsync(
                activityId,
                GetActivityCallback (responseCallback)
            )
        }.start()

        val ws = WSActivities()
        // On a status notification, the cached details response is reused, but its favorite flag
        // is first set from whether a FavoriteActivityRealm row with that activity's id exists.
        ws.setRequestStatusListener {
            val cachedActivityDetailsRestResponse =
                VolleyManager.instance().getCache(
                    responseCallback.callbackType, ActivityDetailsRestResponse::class.java
                ) as ActivityDetailsRestResponse?

            cachedActivityDetailsRestResponse?.activity?.run {
                // use closes the realm after the lookup.
                isFavorite = DBFavoriteManager().realm.use { realm ->
                    DBFind.byPrimaryKey(realm, FavoriteActivityRealm::class.java, id) != null
                }
            }

            responseCallback.defaultNotModifiedHandling(cachedActivityDetailsRestResponse)
        }
        // A fresh detail response updates the stored activity; a response without an activity
        // changes nothing.
        ws.setRequestProcessor(GsonVolleyRequest.RequestProcessor<ActivityDetailsRestResponse> { activityDetailsRestResponse ->
            activityDetailsRestResponse.activity?.let { activity ->
                DBActivities().updateActivity(activity)
            }
        })
        ws.getActivityById(activityId, RestCallback(responseCallback))
    }

    /** ---------- Recurrent Activity ---------- */

    fun getRecurrentActivity(activityId: Long, objectBaseId: String): Activity? {
        // Delegates the recurrence lookup to DBActivitiesNextRecurrence with the activity id and
        // object base id.
        return DBActivitiesNextRecurrence().getRecurrentActivityIfNecessary(activityId,
            objectBaseId)
    }
}
