/*
 * Maps a backend navigation to the kids club registration. The default menu configuration runs
 * performAction, which leaves the login check and what follows to an AccountLoginValidator with
 * the kids-club behaviour.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForKidsClub

/**
 * Opens the kids club registration once the guest's login is valid.
 */
class ActionNavigationItemKidsClub(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {}

    override fun performAction(context: Context) {
        // Each tap builds a fresh validator.
        AccountLoginValidator(ContextualLoginBehaviourForKidsClub()).initiateUserLogin(context)
    }
}
