/*
 * After a validated login, starts kids registration with a plain explicit intent that carries no
 * extras. The login screen offers the user's own login providers, with no title, menu or redirect
 * override.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import android.content.Intent
import de.zenvevan.data.user.User
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity

class ContextualLoginBehaviourForKidsClub :
    ContextualLoginBehaviour {

    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        context.startActivity(Intent(context, KidsRegistrationActivity::class.java))
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {
        return AccountLoginViewModel(
            user.loginProviders
        )
    }
}
