/*
 * Turns a server response naming this instance's retry type into a delayed retry: the loading
 * block shows at once, and after the interval the completion block gets true on the main looper.
 * Any other response, null included, gets false at once.
 */
package de.zenvevan.services.webservice.utils

import android.os.Handler
import android.os.Looper

import de.zenvevan.utils.Utility

class APIRetry(val retryType: Type, private val showLoadingBlock: (() -> Unit), private val hideLoadingBlock: (() -> Unit)? = null) {
    private val handler = Handler(Looper.getMainLooper())

    companion object {
        const val DEFAULT_RETRY_MILLIS: Long = 5000
    }

    enum class Type(val type:String) {
        LOCKED_RETRY("locked_retry"),
        RETRY("retry")
    }

    fun retryCall(response: String?, retryMillisInterval: Long = DEFAULT_RETRY_MILLIS, completionBlock: (Boolean) -> Unit) {
        if (response != null && response == retryType.type) {
            showLoadingBlock()
            handler.postDelayed({
                completionBlock(true)
                Utility.runOnUIThread { hideLoadingBlock?.invoke() }
            }, retryMillisInterval)
        } else {
            completionBlock(false)
        }
    }

    fun stopRetry() {
        // Drops every retry still pending on this instance's handler, so neither its completion
        // block nor its hide block runs.
        handler.removeCallbacksAndMessages(null)
    }
}
