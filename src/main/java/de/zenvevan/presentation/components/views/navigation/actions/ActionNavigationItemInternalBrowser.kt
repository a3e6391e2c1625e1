package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import android.content.Intent
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.WebBrowserActivity

/**
 * Opens the payload's url in the app's own browser (WebBrowserActivity).
 */
class ActionNavigationItemInternalBrowser(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {}

    override fun performAction(context: Context) {
        // Does nothing without a url.
        val url = navigationPayload?.url ?: return
        context.startActivity(Intent(context, WebBrowserActivity::class.java).putExtra(WebBrowserActivity.URL_KEY, url))
    }
}
