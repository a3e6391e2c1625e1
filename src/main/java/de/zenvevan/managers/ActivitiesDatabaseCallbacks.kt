package de.zenvevan.managers

import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.services.webservice.response.ActivityRestResponse
import timber.log.Timber

/**
 * Hands activities read from the database to the ResponseCallback that also gets the backend's
 * answer, as a success; nothing is delivered while the callback does not want notifications.
 * [flag] names the source in the log.
 */
open class ActivitiesDatabaseCallback(
    private val responseCallback: ResponseCallback<*>?,
    private val flag: String
) : DataBaseCallback<ActivityRestResponse> {

    @Suppress("UNCHECKED_CAST")
    override fun onDataLoaded(data: ActivityRestResponse?) {
        val callback = responseCallback as? ResponseCallback<ActivityRestResponse> ?: return
        if (data == null || !callback.isShouldNotify) return
        Timber.d("$flag ${data.filteredActivities.size}")
        callback.onSuccess(data)
    }
}

/**
 * Hands today's favorite activities from the database to the callback of the daily list.
 */
class TodayFavoriteActivitiesCallback(responseCallback: ResponseCallback<*>?) :
    ActivitiesDatabaseCallback(responseCallback, "DB today favorites finished")

/**
 * Hands an activity read from the database to the details callback. An activity that is not
 * stored is not delivered: the backend's answer follows.
 */
class GetActivityCallback(
    private val responseCallback: ResponseCallback<ActivityDetailsRestResponse>
) : DataBaseCallback<ActivityDetailsRestResponse> {

    override fun onDataLoaded(data: ActivityDetailsRestResponse?) {
        if (data?.activity == null || !responseCallback.isShouldNotify) return
        responseCallback.onSuccess(data)
    }
}
