/*
 * Reads and writes activities held in Realm, turning managed ActivityRealm rows into detached
 * Activity objects for callers and converting Activity objects back into rows on save. Reads on
 * the held instance run inside realm.use, which closes that Realm when the block ends, and results
 * are copied out with copyFromRealm first so they stay usable after the close. The Async-named
 * loaders wrap the result in a response object and pass it to the callback's
 * deliverResponseOnMainThread. Writes run inside useTransaction, while the companion helpers work
 * on a Realm the caller supplies and leave the transaction and the closing to that caller.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.activity.ActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.utils.UtilsDate

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmQuery

import timber.log.Timber

open class DBActivities(val realm: Realm = Realm.getDefaultInstance()) {

    /**
     * Computed again on every access rather than cached: it runs the filter query, copies the rows
     * out of Realm and converts them to Activity objects.
     */
    private val filteredActivities: ArrayList<Activity>
        get() = realm.use {

            val results =  it.createActivitiesFilterQuery().findAll()

            val detachedResultsList = RealmList<ActivityRealm>()
            detachedResultsList.addAll(it.copyFromRealm(results))

            detachedResultsList.detachRealmList()
        }

    /**
     * Matches activities that have not yet ended, measured against the current time in the hotel
     * time zone; when an active interest group exists, results are further limited to activities
     * whose interest_group_ids contain that group's id, otherwise the end-time condition stands
     * alone.
     */
    private fun Realm.createActivitiesFilterQuery(): RealmQuery<ActivityRealm> {

        val now = UtilsDate.nowDateInHotelTimeZone

        val query = where(ActivityRealm::class.java)

        query.beginGroup()

        query.greaterThanOrEqualTo("activity_content.end", now.millis)

        val interestGroup = DBInterests.loadActiveInterestsGroupWithoutTransaction(this)

        if (interestGroup != null) {

            query.and().containsValue("activity_content.interest_group_ids", interestGroup.id)
        }

        query.endGroup()

        return query
    }


    /**
     * Returns every stored activity flagged as favorite regardless of date, or an empty list when
     * there are none.
     */
    fun getFavoriteActivities(): ArrayList<Activity> = realm.use {

        val favoriteActivity: BaseFavorite<Activity, ActivityRealm, FavoriteActivityRealm> = FavoriteActivity()

        val results = it.where(ActivityRealm::class.java)
                .equalTo("activity_content.favorite", true).findAll()

        val detachedResultsList = RealmList<ActivityRealm>()
        detachedResultsList.addAll(it.copyFromRealm(results))

        return detachedResultsList.detachRealmList()
    }

    fun loadTodayFavoriteActivitiesFilteredAsync(dataBaseCallback: DataBaseCallback<ActivityRestResponse>) {

        realm.use {

            val favoriteActivity: BaseFavorite<Activity, ActivityRealm, FavoriteActivityRealm> = FavoriteActivity()

            val now = UtilsDate.nowDateInHotelTimeZone
            val endOfToday = UtilsDate.getEndOfDay(now)

            // Only favorites starting from now up to the end of today, ascending by start; an
            // activity already under way, or one ending after the end of today, is left out.
            val results = it.where(ActivityRealm::class.java)
                    .beginGroup()
                    .equalTo("activity_content.favorite", true).and()
                    .greaterThanOrEqualTo("activity_content.start", now.millis).and()
                    .lessThanOrEqualTo("activity_content.end", endOfToday.millis).endGroup()
                    .sort("activity_content.start")
                    .findAll()

            val detachedResultsList = RealmList<ActivityRealm>()
            detachedResultsList.addAll(it.copyFromRealm(results))

            val detachedFilteredItems = detachedResultsList.detachRealmList()

            val activityRestResponse = ActivityRestResponse()
            activityRestResponse.filteredActivities = detachedFilteredItems

            dataBaseCallback.deliverResponseOnMainThread(activityRestResponse)
        }
    }

    /**
     * The activity is null when no row has this id, and the null is still wrapped and delivered.
     */
    fun loadActivityByIdAsync(activityId: Long, dataBaseCallback: DataBaseCallback<ActivityDetailsRestResponse>) {

        val activity = getActivityById(activityId)

        val activityDetailResponse = ActivityDetailsRestResponse()
        activityDetailResponse.activity = activity

        dataBaseCallback.deliverResponseOnMainThread(activityDetailResponse)
    }

    fun loadActivitiesFilteredAsync(dataBaseCallback: DataBaseCallback<ActivityRestResponse>) {

        val detachedListActivities = loadActivitiesFiltered()

        val activityRestResponse = ActivityRestResponse()
        activityRestResponse.filteredActivities = detachedListActivities

        dataBaseCallback.deliverResponseOnMainThread(activityRestResponse)
    }

    /**
     * Logs the count at error level and returns a fresh ArrayList copy of the computed list.
     */
    fun loadActivitiesFiltered(): ArrayList<Activity> {

        val detachedListActivities = filteredActivities

        Timber.e("ACTIVITIES FILTERED " + detachedListActivities.size)

        return ArrayList(detachedListActivities)
    }


    /**
     * copyFromRealm runs before detaching so the object survives the close done by use; null when
     * the primary key is not found.
     */
    private fun getActivityById(activityId: Long): Activity?  = realm.use {

        return DBFind.byPrimaryKey(realm,ActivityRealm::class.java, activityId)
                ?.let {
                    realm.copyFromRealm(it)
                }
                ?.detachRealmInstance()
    }

    /**
     * Replaces the whole table: all existing activity rows are deleted before the given list is
     * inserted, so an empty list leaves no activities stored.
     */
    fun saveActivities(activities: ArrayList<Activity>) = realm.useTransaction {

        it.delete(ActivityRealm::class.java)

        for (activity in activities) {
            it.insertOrUpdateInTransaction(activity)
        }
    }

    fun updateActivity(activity: Activity) = realm.useTransaction {

        it.insertOrUpdateInTransaction(activity)
    }

    fun deleteAllActivities() {
        realm.useTransaction {
            it.delete(ActivityRealm::class.java)
        }
    }

    /**
     * syncFavoriteStatus runs before conversion, so whatever it sets is what gets written;
     * insertOrUpdate overwrites a row with the same primary key instead of failing.
     */
    private fun Realm.insertOrUpdateInTransaction(activity: Activity) {

        activity.syncFavoriteStatus()

        val activityRealm = ActivityRealm().createRealmInstance(activity)

        insertOrUpdate(activityRealm)
    }

    companion object {

        const val COLUMN_ACTIVITY_CONTENT_FAVORITE = "activity_content.favorite"
        const val COLUMN_ACTIVITY_END = "activity_content.end"
        const val COLUMN_ACTIVITY_INTEREST_GROUP_IDS = "activity_content.interest_group_ids"
        const val COLUMN_ACTIVITY_START = "activity_content.start"

        /**
         * Unlike getActivityById, it neither calls copyFromRealm nor closes the given Realm, so
         * the caller owns that instance's lifetime.
         */
        fun getActivityByIdWithoutTransaction(activityId: Long, realm: Realm): Activity? =
                DBFind.byPrimaryKey(realm, ActivityRealm::class.java, activityId)?.detachRealmInstance()

        /**
         * Realm only allows deletes inside a write transaction, so the caller must already have
         * one open.
         */
        fun deleteAllActivitiesWithoutTransaction(realm: Realm) {
            realm.delete(ActivityRealm::class.java)
        }
    }
}
