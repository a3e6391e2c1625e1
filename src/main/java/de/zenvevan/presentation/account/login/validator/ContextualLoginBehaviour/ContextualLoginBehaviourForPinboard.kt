/*
 * Continues the pinboard flow after login. A registered pinboard profile goes on to the held
 * action context's end point, and an unregistered one is sent to create its profile. The login
 * screen offers the providers derived from the login configuration's pinboard rule.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.app.Activity
import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.toMandatoryProviders
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions.PinboardValidatedUserActionContext
import de.zenvevan.utils.Utility

class ContextualLoginBehaviourForPinboard(var pinboardValidatedUserActionContext : PinboardValidatedUserActionContext?) :
    ContextualLoginBehaviour {

    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        // Reads the stored user from UserManager rather than the passed one. Without a stored user
        // or pinboard profile, nothing opens.
        val user = UserManager.user ?: return
        val profile = user.pinboardProfile ?: return
        if (profile.isRegistered) {
            // A null action context leaves a registered user where they are.
            pinboardValidatedUserActionContext?.navigateToEndPoint(context)
        } else {
            // Not cached: saving the profile closes the cached activity, and the pinboard's screen
            // must stay open below the profile.
            (context as? Activity)?.let {
                // Only an Activity context can start the profile screen. Any other context opens
                // nothing.
                Utility.startClassActivity(it, PinboardProfileActivity::class.java, false)
            }
        }
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {

        val loginProviders = user.loginConfiguration?.let { loginConfiguration ->
            loginConfiguration.toMandatoryProviders(loginConfiguration.pinboardRequiresLoginWith)
        } ?: ArrayList()

        return AccountLoginViewModel(
            loginProviders = loginProviders
        )
    }
}
