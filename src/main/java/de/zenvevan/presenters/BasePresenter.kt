package de.zenvevan.presenters

import de.zenvevan.R
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility

import timber.log.Timber

/**
 * Base Presenter containing generic functions necessary by any presenter
 */
open class BasePresenter {

    protected var baseResponseHandler: BaseResponseHandler<*>? = null

    fun onPause() {
        enableServiceCallbacks(false)
    }

    fun onResume() {
        enableServiceCallbacks(true)
    }

    /**
     * Only the handler stored in baseResponseHandler is muted or unmuted; any other handler keeps
     * its current setting.
     */
    private fun enableServiceCallbacks(notify: Boolean) {
        baseResponseHandler?.isShouldNotify = notify
    }

    /**
     * Generic Base Response Callback extending the ResponseCallback<T> class from our project.
     *
     * @property viewPresented A reference to a subclass of the BaseViewPresented interface used to communicate back to the view.
     */
    protected abstract inner class BaseResponseHandler<T: BaseRestResponse>(requestType: CallbackType, private val viewPresented: BaseViewPresented? = null): ResponseCallback<T>(requestType){

        init {
            // Each new handler replaces the previous one, so onPause and onResume affect only the
            // most recently created handler.
            baseResponseHandler = this
        }

        /**
         * A handler created without viewPresented ignores every callback and only logs it.
         */
        override fun onSuccess(response: T) {
            // only handle callback if we actually need to (e.g dialog is showing on top), otherwise simply ignore it.
            if (viewPresented != null && viewPresented.isValidForUpdate()) {
                // handleSuccess returns true when a follow-up step still needs the loading dialogs
                // open.
                if (!handleSuccess(response)) viewPresented.dismissAllLoadingDialogs() // if execution returns true we try to not dismiss the loading dialogs.
            }
            else {
                Timber.e("onSuccess: Ignoring ${callbackType.name} Callback (Fragment not added).")
            }
        }

        /**
         * @return true if the loading dialogs should not be dismissed.
         */
        abstract fun handleSuccess(response: T): Boolean

        override fun onError(response: T, customErrorType: CustomErrorType) {
            if (viewPresented != null && viewPresented.isValidForUpdate()) {
                viewPresented.dismissAllLoadingDialogs()

                // Handle Custom Error Type
                val applicationContext = ApplicationProvider.context()
                // ErrorMessage shows the server message and ErrorInvalidUser resets the app; any
                // other type only dismisses the dialogs.
                when (customErrorType) {
                    CustomErrorType.ErrorMessage ->
                        Utility.showOkAlertDialog(applicationContext!!, applicationContext.getString(R.string.error), response.message)
                    CustomErrorType.ErrorInvalidUser ->
                        Utility.resetApplication(applicationContext!!)
                    else -> {}
                }
            }
            else {
                Timber.e("onError: Ignoring ${callbackType.name} Callback (Fragment not added).")
            }
        }

        override fun onFailure(messageError: String) {
            if (viewPresented != null && viewPresented.isValidForUpdate()) {
                viewPresented.dismissAllLoadingDialogs()
                // Handle Network Error
                if (viewPresented.shouldDisplayNetworkErrorRetryView()) {
                    viewPresented.showNetworkErrorRetryView(messageError, callbackType)
                }
                else {
                    viewPresented.showNetworkErrorView(messageError)
                }
            }
            else {
                Timber.e("onFailure: Ignoring ${callbackType.name} Callback (Fragment not added).")
            }
        }

    }


}
