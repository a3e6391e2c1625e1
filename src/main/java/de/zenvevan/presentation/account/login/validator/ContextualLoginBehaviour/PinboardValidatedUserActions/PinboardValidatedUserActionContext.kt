package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.PinboardValidatedUserActions

import android.content.Context

/**
 * What the guest wanted to do on the pinboard (add a post, reply ...) before the pinboard's login
 * and profile check; ContextualLoginBehaviourForPinboard carries it out once the guest is logged in
 * with a registered pinboard profile.
 */
interface PinboardValidatedUserActionContext {
    fun navigateToEndPoint(context: Context)
}
