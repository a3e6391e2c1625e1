/*
 * Passes a response to its callback on the UI thread according to its status, checking the notify
 * flag there.
 */
package de.zenvevan.extensions

import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utility

fun <T : BaseRestResponse> ResponseCallback<T>.defaultNotModifiedHandling(response: T?) {
    // A null response or any other status does nothing; "retry" is handled the same as "success".
    when (response?.status) {
        "success", "retry" -> Utility.runOnUIThread {
            if (isShouldNotify) {
                onSuccess(response)
            }
        }
        "error" -> Utility.runOnUIThread {
            if (isShouldNotify) {
                onError(response, ResponseCallback.CustomErrorType.ErrorMessage)
            }
        }
    }
}
