/*
 * After a validated login, opens the hotel chat with the title and optional url given at
 * construction. The login screen offers the user's own login providers and takes nothing from the
 * chat context.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.data.user.User
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.hotelChat.HotelChatActivity

class ContextualLoginBehaviourForHotelChat(val title: String, val url : String?) :
    ContextualLoginBehaviour {

    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        context.startActivity(HotelChatActivity.newIntent(context, title, url))
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {
        return AccountLoginViewModel(
            user.loginProviders
        )
    }
}
