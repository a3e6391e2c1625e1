/*
 * Fetches any given URL with GET and parses the reply into the caller's response class. Before the
 * request is created, it registers a status listener through the inherited
 * setRequestStatusListener. When that listener runs, it reads the object cached under the
 * inherited uniqueCacheKey for the callback's type and passes it to defaultNotModifiedHandling. If
 * nothing is cached, the listener does nothing.
 */
package de.zenvevan.services.webservice.managers

import com.android.volley.Request
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager

class WSManager : WSBaseManager() {

    fun <T : BaseRestResponse> fetchJsonWithVolley(url: String, clazz: Class<T>, restCallback: RestCallback<T>) {
        setRequestStatusListener {
            val cachedObject = VolleyManager.instance().getCache(restCallback.restCallbackType, uniqueCacheKey, clazz)
            // The cached value is cast to T without a check, so it relies on clazz matching what
            // was stored under this key.
            cachedObject?.let { restCallback.responseCallback.defaultNotModifiedHandling(it as T) }
        }
        createRequest(Request.Method.GET, url, null, clazz, restCallback)
    }
}
