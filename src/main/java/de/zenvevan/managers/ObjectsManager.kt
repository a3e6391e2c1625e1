package de.zenvevan.managers

import android.content.Context
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso
import de.zenvevan.services.database.managers.DBRealm
import de.zenvevan.services.storrage.FileManager
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utility
import de.zenvevan.utils.localNotifications.LocalNotificationsManager
import de.zenvevan.utils.notification.NotificationUtils
import kotlin.concurrent.thread

/**
 * Central place for clearing caches across Volley, the database, files, notifications and Picasso.
 */
object ObjectsManager {
    /**
     * Picasso memory cache
     */
    private var picassoCache: LruCache? = null

    private fun clearVolleyCacheForObjectsWithCustomNavigationSupport() {
        VolleyManager.instance().clearCache()
    }

    /**
     * Clear the Volley cache, unless the device is offline
     */
    fun deleteLocalCacheForCustomNavigationIfNotOfflineMode() {
        // While offline the cache is kept, so previously loaded content stays available.
        if (!Utility.isNetworkConnected()) {
            return
        }
        clearVolleyCacheForObjectsWithCustomNavigationSupport()
    }

    /**
     * Clear cache data from all storage types.
     */
    fun clearAllCache() {
        // Clears every Volley entry, both scheduled and shown notifications, downloaded files and
        // cached images.
        VolleyManager.instance().clearCache()
        DBRealm().deleteAllDBCache()
        LocalNotificationsManager().cancelAllScheduledNotifications()
        NotificationUtils.cancelAllNotifications()

        /* Removing the downloaded files folder */
        FileManager.deleteApplicationDownloadedFilesFolder()

        /* Removing the Picasso cached images from memory */clearPicassoImagesCache()
    }

    /**
     * Clear cache in the background thread.
     */
    fun clearAllCacheAsync(completionCallback: () -> Unit) {
        thread(start = true) {
            clearAllCache()
            // Runs on the worker thread, not the main thread.
            completionCallback()
        }
    }

    /**
     * Init and prepare the memory cache for picasso images.
     *
     * @param context - target context
     */
    fun initPicasso(context: Context) {
        val picassoBuilder = Picasso.Builder(context)
        val cache = LruCache(context)
        picassoBuilder.memoryCache(cache)
        // Picasso accepts a singleton only once. Call this once, before Picasso is first used.
        Picasso.setSingletonInstance(picassoBuilder.build())
        // Kept so clearAllCache can empty it. If initPicasso was never called, image clearing is
        // skipped.
        picassoCache = cache
    }

    /**
     * Clear Picasso images cache
     */
    private fun clearPicassoImagesCache() {
        if (picassoCache != null) {
            picassoCache!!.clear()
        }
    }

    /**
     * Clear the localised content from db and the responses from webservice.
     *
     * @param completionCallbackOnMainThread - target callback where we will receive the finish loading callback
     */
    fun deleteCurrentLocalisedContentAsync(completionCallbackOnMainThread: () -> Unit) {
        thread(start = true) {
            // Database content is removed before the request caches, then the completion callback
            // is posted to the UI thread.
            DBRealm().deleteLocalizedContent()
            this.clearVolleyCacheForObjectsWithCustomNavigationSupport()
            InterestsManager.clearVolleyRequestsCache()
            HotelManager.clearVolleyRequestsCacheOfCheckedHotel()
            BuffetManager().clearVolleyRequestsCache()
            NavigationsManager().clearVolleyRequestCache()
            Utility.runOnUIThread {
                completionCallbackOnMainThread()
            }
        }
    }
}
