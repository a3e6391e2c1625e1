package de.zenvevan.managers

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.presentation.components.model.directory.DirectoryItemDefault
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBNavigationEnabledTypes
import de.zenvevan.services.database.managers.DBNavigationGroups
import de.zenvevan.services.webservice.managers.WSNavigations
import de.zenvevan.services.webservice.response.NavigationsRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utility
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager

class NavigationsManager : BaseManager() {

    /**
     * Load the user navigation for the checked hotel.
     *
     * @param responseCallback - restCallback for this request
     */
    fun loadNavigations(responseCallback: ResponseCallback<NavigationsRestResponse>) {
        val wsNavigations = WSNavigations()
        wsNavigations.setRequestStatusListener(object : GsonVolleyRequest.RequestStatusListener<NavigationsRestResponse> {

            // On not-modified, the response is rebuilt from the navigation groups and enabled
            // types stored in the database, not from the Volley cache.
            override fun notModifiedStatus() {
                val response = NavigationsRestResponse()
                response.navigations = DBNavigationGroups().loadNavigationGroups()
                response.navigationEnabledTypes = (
                    DBNavigationEnabledTypes().loadNavigationEnabledTypes()
                )
                // Delivered on the UI thread.
                Utility.runOnUIThread { responseCallback.onSuccess(response) }
            }
        })
        wsNavigations.setRequestProcessor(LoadNavigationsRequestProcessor())
        wsNavigations.requestUserNavigationForCheckedHotel(RestCallback(responseCallback))
    }

    /**
     * In case when network error occurred, loading the navigation data from DB.
     *
     * @param previousErrorMessage - message to be delivered if no navigation is stored in DB
     * @param responseCallback     - restCallback for this request (where requested response will be delivered on main thread)
     */
    fun loadNavigationsFromDBAsync(
        previousErrorMessage: String,
        responseCallback: ResponseCallback<NavigationsRestResponse>
    ) {
        Thread(Runnable {
            val callback = NavigationsDataBaseCallback(responseCallback)
            val groupsFromDb = DBNavigationGroups().loadNavigationGroups()
            // An empty app menu means no navigation is stored, so the earlier error message is
            // delivered instead.
            if (!groupsFromDb.appMenu.isEmpty()) {
                val response = NavigationsRestResponse()
                response.navigations = groupsFromDb
                response.navigationEnabledTypes = (
                    DBNavigationEnabledTypes().loadNavigationEnabledTypes()
                )
                callback.deliverResponseOnMainThread(response)
            } else {
                val errorResponse = NavigationsRestResponse()
                errorResponse.setMessage(previousErrorMessage)
                callback.deliverResponseErrorOnMainThread(errorResponse)
            }
        }).start()
    }

    /**
     * When user navigation is changed, we need to clear invalid cached data.
     *
     * @param navigationEnabledTypes - target NavigationEnabledTypes for the checked hotel id
     */
    fun invalidateLocalCacheWhenNavigationIsChanged(navigationEnabledTypes: NavigationEnabledTypes) {
        // Each disabled section drops its cached data. Activities and bookings also cancel their
        // scheduled local notifications, so no reminders fire for hidden content.
        if (!navigationEnabledTypes.activitiesEnabled) {
            ActivitiesManager.clearCache()
            FavoriteLocalNotificationsManager.cancelAllFavoriteActivitiesNotifications()
        }
        if (!navigationEnabledTypes.directoriesEnabled) {
            // A default item is passed so the directory cache is cleared without a specific
            // directory.
            DirectoryManager.clearCache(DirectoryItemDefault())
        }
        if (!navigationEnabledTypes.offersEnabled) {
            OfferManager.clearCache()
        }
        if (!navigationEnabledTypes.bookingsEnabled) {
            BookingsManager.clearCache()
            BookingsLocalNotificationsManager.cancelAllBookingsNotifications()
        }
    }

    /**
     * Clear all cached data of the navigation from DB and memory
     */
    fun clearCache() {
        // Clears the in-memory request entry as well as both database tables.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.NAVIGATIONS)
        DBNavigationGroups().deleteNavigationGroups()
        DBNavigationEnabledTypes().deleteNavigationEnabledTypes()
    }

    fun clearVolleyRequestCache() {
        // Only the Volley entry; the navigation stored in the database stays.
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.NAVIGATIONS)
    }
}
