/*
 * After a validated login, opens the account profile screen and hands the validated user to its
 * intent. The login screen offers the user's own login providers, with no title or menu set here.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.account.profile.AccountProfileActivity

class ContextualLoginBehaviourForPreferences : ContextualLoginBehaviour {

    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        AccountProfileActivity.newIntent(context, user).also {
            context.startActivity(it)
        }
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {
        return AccountLoginViewModel(
            loginProviders = user.loginProviders
        )
    }
}
