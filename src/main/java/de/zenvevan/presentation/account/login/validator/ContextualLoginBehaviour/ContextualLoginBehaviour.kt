package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel

/**
 * What a login started from one place of the app (startup, a booking, the pinboard, the chat, the
 * guest journey, ...) needs from AccountLoginValidator: which providers the login screen offers
 * for this user, and where the guest goes once the login is valid.
 */
interface ContextualLoginBehaviour {

    /**
     * The login screen's setup for this place; an empty provider list means no login is needed.
     */
    fun toAccountLoginViewModel(user: User): AccountLoginViewModel

    /**
     * Opens what the guest wanted once logged in (or when no login was needed).
     */
    fun performNavigationAfterLoginWasValidated(context: Context, user: User)
}
