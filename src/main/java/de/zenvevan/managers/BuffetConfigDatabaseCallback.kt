package de.zenvevan.managers

import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse

/**
 * Hands the voting config loaded from the database to the same callback that waits for the
 * backend's answer, unless that callback is muted.
 */
class BuffetConfigDatabaseCallback(
    private val responseCallback: ResponseCallback<BuffetConfigRestResponse>
) : DataBaseCallback<BuffetConfigRestResponse> {

    override fun onDataLoaded(data: BuffetConfigRestResponse?) {
        if (data != null && responseCallback.isShouldNotify) {
            responseCallback.onSuccess(data)
        }
    }
}
