/*
 * Maps a backend navigation to the online check-in. The default menu configuration runs
 * performAction, which only hands the context to an AccountLoginValidator with the guest-journey
 * login behaviour.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.account.login.validator.AccountLoginValidator
import de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour.ContextualLoginBehaviourForGuestJourney

/**
 * Starts the online check-in (GuestJourneyActivity) once the guest's login is valid.
 */
class ActionNavigationItemGuestJourney(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {}

    override fun performAction(context: Context) {
        // A new validator is built for each tap.
        AccountLoginValidator(ContextualLoginBehaviourForGuestJourney()).initiateUserLogin(context)
    }
}
