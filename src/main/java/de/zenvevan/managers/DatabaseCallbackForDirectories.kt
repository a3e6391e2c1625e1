package de.zenvevan.managers

import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.DirectoryRestResponse

/**
 * Hands a directory read from the database to the ResponseCallback that also gets the backend's
 * answer, as a success. A directory with no stored nodes is not delivered (the backend's answer
 * follows), and nothing is delivered while the callback does not want notifications.
 */
class DatabaseCallbackForDirectories(
    private val responseCallback: ResponseCallback<*>?
) : DataBaseCallback<DirectoryRestResponse> {

    @Suppress("UNCHECKED_CAST")
    override fun onDataLoaded(data: DirectoryRestResponse?) {
        val callback = responseCallback as? ResponseCallback<DirectoryRestResponse> ?: return
        if (data?.nodes.isNullOrEmpty() || !callback.isShouldNotify) return
        callback.onSuccess(data!!)
    }
}
