package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.ConventionEmpty
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * Opens the convention code entry (ConventionEmpty), from which the guest's conventions are shown.
 */
class ActionNavigationItemConventions(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {
        override val navigationAppMenuItemType = NavigationItemType.CONVENTION
    }

    override fun performAction(context: Context) {
        // Needs an Activity to start from; any other context does nothing.
        val activity = context as? Activity ?: return
        ConventionEmpty.launch(activity, ConventionEmpty.SCREEN_TYPE.CONVENTION_LOGIN, false, titleString, null)
    }
}
