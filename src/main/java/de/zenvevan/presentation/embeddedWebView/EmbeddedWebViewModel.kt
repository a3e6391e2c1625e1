/*
 * Holds the embedded web view's state and turns a redirect into status text. The activity fills
 * url, redirectUrl and title once through setWebViewData; a URL that isRedirectUrl matches can be
 * passed to onRedirectUrlReceived, which fetches it as a StatusRestResponse. The inner handler
 * sends success, error and failure alike to displayStatusScreen, which publishes an Event on
 * statusScreenHtmlText and clears isLoading.
 */
package de.zenvevan.presentation.embeddedWebView

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSManager
import de.zenvevan.services.webservice.response.StatusRestResponse

class EmbeddedWebViewModel: ViewModel() {

    var url: String = ""
    /**
     * Prefix tested by isRedirectUrl; while it is empty, startsWith("") makes every non-null URL
     * count as a redirect.
     */
    var redirectUrl: String = ""
    var title: String = ""
    private var service: WSManager = WSManager()
    /**
     * Starts as true before any page has loaded, and Compose readers recompose when it changes.
     */
    var isLoading: MutableState<Boolean> = mutableStateOf(true)
    var statusScreenHtmlText: MutableLiveData<Event<String>> = MutableLiveData()

    /**
     * Null arguments become empty strings, so these fields never hold null.
     */
    fun setWebViewData(url: String?, redirectUrl: String?, title: String?) {
        this.url = url ?: ""
        this.redirectUrl = redirectUrl ?: ""
        this.title = title ?: ""
    }

    // True when the loaded URL begins with the configured redirect URL
    fun isRedirectUrl(url: String?) = url?.startsWith(redirectUrl) == true

    fun setLoadingState(state: Boolean) {
        isLoading.value = state
    }

    fun onRedirectUrlReceived(url: String) {
        // Set before the request so loading shows until displayStatusScreen sets it back to false.
        isLoading.value = true
        service.fetchJsonWithVolley(url, StatusRestResponse::class.java, RestCallback(PaymentRedirectStatusResponseHandler()))
    }

    private fun handlePaymentRedirectResponse(overview: StatusRestResponse) {
        // A response without htmlContent still reaches the status screen, with an empty string as
        // its text.
        displayStatusScreen(overview.htmlContent ?: "")
    }

    private fun displayStatusScreen(htmlContent: String) {
        statusScreenHtmlText.value = Event(htmlContent)
        isLoading.value = false
    }

    // Error responses still carry status HTML, so they are shown like successful ones
    private inner class PaymentRedirectStatusResponseHandler : ResponseCallbackSimpleImpl<StatusRestResponse>(
        callbackType = CallbackType.PAYMENT_STATUS_REDIRECT) {
        override fun onSuccess(response: StatusRestResponse) {
            this@EmbeddedWebViewModel.handlePaymentRedirectResponse(response)
        }

        override fun onError(response: StatusRestResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            this@EmbeddedWebViewModel.handlePaymentRedirectResponse(response)
        }

        override fun onFailure(messageError: String?) {
            // No response is available here, so the failure message itself is shown as status
            // text, or an empty string when it is null.
            this@EmbeddedWebViewModel.displayStatusScreen(messageError ?: "")
        }
    }
}
