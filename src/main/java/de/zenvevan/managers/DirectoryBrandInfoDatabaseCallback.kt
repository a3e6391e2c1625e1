package de.zenvevan.managers

import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.DirectoryRestResponse

/**
 * Hands the stored brand info folders to a request's callback as a success. Nothing is handed over
 * while none are stored, so the callback then waits for the backend's answer.
 */
class DirectoryBrandInfoDatabaseCallback(
    private val responseCallback: ResponseCallback<*>?
) : DataBaseCallback<DirectoryRestResponse> {

    override fun onDataLoaded(data: DirectoryRestResponse?) {
        val response = data ?: return
        if (response.nodes.isNullOrEmpty()) return
        @Suppress("UNCHECKED_CAST")
        val callback = responseCallback as? ResponseCallback<DirectoryRestResponse> ?: return
        if (callback.isShouldNotify) {
            callback.onSuccess(response)
        }
    }
}
