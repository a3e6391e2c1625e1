/*
 * Navigation action that hands the payload URL to Utility.browseWebPage and has no app-menu
 * configuration.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.app.Activity
import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.utils.Utility

class ActionNavigationItemSpaBookings(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {
        // Returns silently when the payload or its URL is null, and does nothing when the context
        // is not an Activity.
        val url = navigationPayload?.url ?: return
        (context as? Activity)?.let { Utility.browseWebPage(it, url) }
    }
}
