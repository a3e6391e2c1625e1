package de.zenvevan.managers

import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.NavigationsRestResponse

/**
 * Hands navigation read from the database to a request's callback: stored navigation as a
 * success, an answer carrying the earlier error message as an error.
 */
class NavigationsDataBaseCallback(
    private val responseCallback: ResponseCallback<NavigationsRestResponse>
) : DataBaseCallback<NavigationsRestResponse> {

    override fun onDataLoaded(data: NavigationsRestResponse?) {
        if (data != null && responseCallback.isShouldNotify) {
            responseCallback.onSuccess(data)
        }
    }

    override fun onDataLoadError(data: NavigationsRestResponse?) {
        if (data != null && responseCallback.isShouldNotify) {
            responseCallback.onError(data, ResponseCallback.CustomErrorType.ErrorMessage)
        }
    }
}
