package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.guestJourney.checkin.GuestJourneyActivity

/**
 * stayId defaults to null and is passed unchanged to GuestJourneyActivity.
 */
class ContextualLoginBehaviourForGuestJourney(private val stayId: String? = null) :
    ContextualLoginBehaviour {
    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        context.startActivity(GuestJourneyActivity.newIntent(context, stayId))
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {
        // The view model always gets the fixed redirect subdomain that skips the stay lookup,
        // never the constructor's stayId.
        return AccountLoginViewModel(
            loginProviders = user.loginProviders,
            customRedirectBackSubdomain = "-skip-stay-lookup"
        )
    }
}
