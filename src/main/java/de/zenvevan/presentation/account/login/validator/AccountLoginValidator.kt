/*
 * Checks whether the user still has to log in, and then either opens the login screen or hands
 * over to the navigation for the logged-in state. initiateUserLogin keeps the presenting context,
 * shows a loading dialog, requests the user from the web service and subscribes to the event bus.
 * The fetched user feeds decideNextNavigation; on an error or failure the stored user is used
 * instead. There the ContextualLoginBehaviour builds a view model, which chooses between the login
 * screen and the logged state. A successful web-view login repeats the user request. A skipped
 * optional login goes straight to the logged state, which unsubscribes from the bus.
 */
package de.zenvevan.presentation.account.login.validator

import android.content.Context

import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.firstLoggedProvider
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviour
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForPreferences
import de.zenvevan.presentation.account.login.validator.events.AccountEventBusObserver
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSkipNotMandatoryLogin
import de.zenvevan.presentation.account.login.validator.events.EventBusAccountSuccessfulLoginInEmbeddedWebView
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import java.lang.ref.WeakReference

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AccountLoginValidator : AccountEventBusObserver {

    /**
     * Weak so this validator does not keep the presenting screen alive. Once it is collected, the
     * dialog and navigation steps are skipped.
     */
    var presentingContext: WeakReference<Context>? = null

    /**
     * Used when the no-argument constructor is called. Each initiateUserLogin call replaces it
     * with the behaviour it receives.
     */
    var contextualLoginBehaviour: ContextualLoginBehaviour = ContextualLoginBehaviourForPreferences()

    constructor() {

    }

    constructor(contextualLoginBehaviour: ContextualLoginBehaviour) {
        this.contextualLoginBehaviour = contextualLoginBehaviour
    }

    /**
     * In case the user already logged in, it immediately returns to presentation stage otherwise it goes to the login screen
     *
     * @param context From where this action happened
     */
    fun initiateUserLogin(context: Context) {
        initiateUserLogin(context, contextualLoginBehaviour)
    }

    fun initiateUserLogin(context: Context, loginBehaviour: ContextualLoginBehaviour) {
        contextualLoginBehaviour = loginBehaviour
        presentingContext = WeakReference(context)
        performRequestShowUser()
        // Subscribes after the request has been started. From then on, both event types below
        // reach this instance.
        eventBusRegister()
    }

    private fun performRequestShowUser() {
        getValidContext()?.let {
            // Shown only while the presenting context is still alive. The web request is sent
            // either way.
            Utility.showLoadingDialog(it, R.style.ProgressDialogTransparentBackgroundTheme)
        }
        UserManager.loadUserFromWS(AccountLoginValidationResponseHandler(CallbackType.USER_SHOW))
    }

    private fun decideNextNavigation(user: User?) {
        // Runs on every path, even when user is null. With a null user, nothing else happens and
        // the bus subscription stays in place.
        Utility.hideLoadingDialog()
        user?.let {
            val viewModel = contextualLoginBehaviour.toAccountLoginViewModel(it)
            // Example: providers [A, B] with neither logged in gives true, so the login screen
            // opens. An empty list gives false, so the user is treated as logged in even though no
            // provider is logged.
            val isMandatoryWithoutLoginProvider = !viewModel.loginProviders.isEmpty() && viewModel.loginProviders.firstLoggedProvider() == null
            if (isMandatoryWithoutLoginProvider) {
                presentLoginWorkflow(viewModel)
            } else {
                presentLoggedState(user)
            }
        }
    }

    private fun presentLoginWorkflow(accountLoginViewModel: AccountLoginViewModel) {
        getValidContext()?.let {
            it.startActivity(AccountLoginActivity.newIntent(it, accountLoginViewModel))
        }
    }

    private fun presentLoggedState(user: User) {
        getValidContext()?.let {
            // The header refresh is posted to the UI thread. The safe cast skips it when the
            // context is not a BaseNavigationActivity.
            Utility.runOnUIThread {
                (it as? BaseNavigationActivity)?.applicationNavigation?.updateHeaderView()
            }
            contextualLoginBehaviour.performNavigationAfterLoginWasValidated(it, user)
        }
        // Unsubscribes on the logged-in path, also when the presenting context is gone.
        EventBus.getDefault().unregister(this)
    }

    private fun getValidContext(): Context? {
        return presentingContext?.get()
    }

    //########################### EVENT BUS ###########################

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusAccountSuccessfulLoginInEmbeddedWebView) {
        AnalyticsTrackingManager.trackEvent("Log In", "log_in_completed")
        performRequestShowUser()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusAccountSkipNotMandatoryLogin) {
        // Does nothing when no user is stored, and then the subscription stays in place.
        UserManager.user?.let { presentLoggedState(it) }
    }

    private inner class AccountLoginValidationResponseHandler(requestType: CallbackType) :
            ResponseCallback<UserResponse>(requestType) {

        override fun onSuccess(response: UserResponse) {
            // Only USER_SHOW responses lead on. This handler is only built with that type here, so
            // the check always passes.
            if (callbackType == CallbackType.USER_SHOW) {
                decideNextNavigation(response.user)
            }
        }

        override fun onError(response: UserResponse, customErrorType: CustomErrorType?) {
            // On an error response, try with the stored user as well
            decideNextNavigation(UserManager.user)
        }

        override fun onFailure(messageError: String?) {
            // Even on failure, try with the stored user
            decideNextNavigation(UserManager.user)
        }

    }

}
