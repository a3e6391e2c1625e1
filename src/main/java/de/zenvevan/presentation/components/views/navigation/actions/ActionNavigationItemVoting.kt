/*
 * Navigation action that launches BuffetActivity with the payload id and the item's title; unlike
 * the items with a null configuration, it provides a default app-menu configuration through an
 * anonymous subclass.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.BuffetActivity

class ActionNavigationItemVoting(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuDefaultNavigationConfigImplementation =
        object : AppMenuDefaultNavigationConfigImplementation() {}

    override fun performAction(context: Context) {
        votingAction(context)
    }

    private fun votingAction(context: Context) {
        // Returns when the context is not an Activity; a null payload or id also skips the launch.
        val activity = context as? Activity ?: return
        navigationPayload?.id?.let { BuffetActivity.launch(activity, it, titleString) }
    }
}
