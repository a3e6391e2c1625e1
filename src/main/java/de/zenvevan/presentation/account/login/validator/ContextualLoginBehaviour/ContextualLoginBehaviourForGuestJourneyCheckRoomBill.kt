/*
 * After a validated login, opens the guest journey loading dialog set to the room bill check, with
 * no stay id. The login screen offers the user's own login providers, with no title, menu or
 * redirect override.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType

class ContextualLoginBehaviourForGuestJourneyCheckRoomBill :
    ContextualLoginBehaviour {

    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        val action = GuestJourneyLoadingDialogType.CHECK_ROOM_BILL
        val newIntent = GuestJourneyLoadingDialogActivity.newIntent(context, action)
        context.startActivity(newIntent)
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {
        return AccountLoginViewModel(
            user.loginProviders
        )
    }
}
