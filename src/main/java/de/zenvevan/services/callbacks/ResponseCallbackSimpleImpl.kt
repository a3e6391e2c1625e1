package de.zenvevan.services.callbacks

import timber.log.Timber

/**
 * A ResponseCallback whose error and failure ends only log, for receivers that care about success.
 */
open class ResponseCallbackSimpleImpl<T>(callbackType: CallbackType) : ResponseCallback<T>(callbackType) {

    override fun onSuccess(response: T) {}

    override fun onError(response: T, customErrorType: CustomErrorType?) {
        Timber.w("$callbackType: error $customErrorType")
    }

    override fun onFailure(messageError: String?) {
        Timber.w("$callbackType: failure $messageError")
    }
}
