package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.managers.WSBaseManager
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * Sets the status listener most managers use: when the server answers "not modified", the cached
 * response of type T (stored under the callback's type and this manager's unique cache key) is
 * handed to the callback as if it had just arrived. Nothing is delivered when nothing is cached.
 */
inline fun <reified T : BaseRestResponse> WSBaseManager.createDefaultNotModifiedResponseListener(
    responseCallback: ResponseCallback<*>
) {
    setRequestStatusListener(GsonVolleyRequest.RequestStatusListener<T> {
        val cachedResponse = VolleyManager.instance()
            .getCache(responseCallback.callbackType, uniqueCacheKey ?: "", T::class.java)
        if (cachedResponse != null) {
            @Suppress("UNCHECKED_CAST")
            (responseCallback as ResponseCallback<T>).defaultNotModifiedHandling(cachedResponse)
        }
    })
}
