package de.zenvevan.presentation.fragments

import androidx.fragment.app.Fragment
import de.zenvevan.R
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI

/**
 * The response callback of the buffet screens: hides the loading dialog, hands a success to
 * [onLoaded] while [fragment] still shows its view, shows errors and failures in a snackbar and
 * resets the app for an invalid user.
 */
class BuffetResponseHandler<T : BaseRestResponse>(
    private val fragment: Fragment,
    callbackType: CallbackType,
    private val onLoaded: (T) -> Unit
) : ResponseCallback<T>(callbackType) {

    override fun onSuccess(response: T) {
        Utility.hideLoadingDialog()
        if (fragment.view != null) onLoaded(response)
    }

    override fun onError(response: T, customErrorType: CustomErrorType?) {
        if (customErrorType == CustomErrorType.ErrorInvalidUser) {
            Utility.hideLoadingDialog()
            fragment.activity?.let { Utility.resetApplication(it) }
        } else {
            showError(response.message)
        }
    }

    override fun onFailure(messageError: String?) {
        showError(messageError)
    }

    private fun showError(message: String?) {
        Utility.hideLoadingDialog()
        val activity = fragment.activity ?: return
        if (fragment.view == null) return
        UtilsGUI.createCustomDefaultToast(activity,
            if (message.isNullOrEmpty()) activity.getString(R.string.unknown_error_message) else message)
    }
}
