/*
 * Opens the login screen for a registration link and runs a block passed in by the caller once
 * that flow ends. displayRegistrationLinkConfirmation stores the block, starts
 * AccountLoginActivity with the link and the register title, and then subscribes to the event bus.
 * A successful-login event records an analytics event and reloads the user from the web service. A
 * cancel event runs the block at once.
 */
package de.zenvevan.presentation.account.login.validator

import android.content.Context

import de.zenvevan.R
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.account.login.validator.events.AccountEventBusObserver
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountCanceledLogin
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSuccessfulLoginInEmbeddedWebView
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountLoginRegistrationValidator : AccountEventBusObserver() {

    /**
     * Assigned before eventBusRegister is called. The subscribers below only receive events after
     * registration, so they never read this while it is uninitialized.
     */
    private lateinit var mCompletionBlock: () -> Unit

    fun displayRegistrationLinkConfirmation(context: Context, link: String, completionBlock: () -> Unit) {
        mCompletionBlock = completionBlock
        val viewModel = AccountLoginViewModel(url = link, titleResId = R.string.register)
        val intent = AccountLoginActivity.newIntent(context, viewModel)
        context.startActivity(intent)
        eventBusRegister()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusAccountSuccessfulLoginInEmbeddedWebView) {
        AnalyticsTrackingManager.trackEvent("Log In", "log_in_completed")
        // The user reload decides when the block runs, so the caller resumes only after the user
        // has been reloaded.
        performRequestShowUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusAccountCanceledLogin) {
        decideNextNavigation()
    }

    private fun performRequestShowUser() {
        UserManager.loadUserFromWS(AccountLoginRegistrationValidatorResponseHandler(CallbackType.USER_SHOW))
    }

    private fun decideNextNavigation() {
        mCompletionBlock.invoke()
    }

    companion object {
        val ACCOUNT_REGISTRATION_HOST = "account.service.example"
    }

    /**
     * The response content is ignored. Success, error response and failure all end in the same
     * completion call, so the block runs once the reload finishes, however it ends.
     */
    private inner class AccountLoginRegistrationValidatorResponseHandler(requestType: CallbackType) :
            ResponseCallback<UserResponse>(requestType) {

        override fun onSuccess(response: UserResponse) {
            decideNextNavigation()
        }

        override fun onError(response: UserResponse, customErrorType: CustomErrorType?) {
            decideNextNavigation()
        }

        override fun onFailure(messageError: String?) {
            decideNextNavigation()
        }
    }

}
