/*
 * After a validated login, opens the guest journey loading dialog for stay details and passes the
 * stay id given at construction. The login screen offers the user's own login providers.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType

class ContextualLoginBehaviourForGuestJourneyOnlineCheckin(private val stayId: String? = null) :
    ContextualLoginBehaviour {

    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        val action = GuestJourneyLoadingDialogType.STAY_DETAILS
        // The stay id may be null, which is the constructor's default, and is passed on as it is.
        val newIntent = GuestJourneyLoadingDialogActivity.newIntent(context, action, stayId = stayId)
        context.startActivity(newIntent)
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {
        return AccountLoginViewModel(
            user.loginProviders
        )
    }
}
