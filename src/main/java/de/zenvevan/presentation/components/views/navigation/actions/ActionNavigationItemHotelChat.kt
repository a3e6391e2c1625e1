package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForHotelChat

/**
 * Opens the hotel chat (the payload's url is the chat socket) once the guest's login is valid.
 */
class ActionNavigationItemHotelChat(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {}

    override fun performAction(context: Context) {
        AccountLoginValidator(ContextualLoginBehaviourForHotelChat(titleString, navigationPayload?.url)).initiateUserLogin(context)
    }
}
