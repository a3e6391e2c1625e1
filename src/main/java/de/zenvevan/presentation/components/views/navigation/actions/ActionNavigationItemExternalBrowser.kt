package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.utils.Utility

/**
 * Opens the payload's url in a browser app.
 */
class ActionNavigationItemExternalBrowser(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {}

    override fun performAction(context: Context) {
        // Does nothing without an Activity or url.
        val activity = context as? Activity ?: return
        Utility.browseWebPageInExternalBrowser(activity, navigationPayload?.url)
    }
}
