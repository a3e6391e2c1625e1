/*
 * Maps a backend navigation to the experience platform. The default menu configuration (type NONE,
 * no fragment) makes selecting the entry run performAction.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.experiencePlatform.ExperiencePlatformActivity

/**
 * Opens the experience platform (categories and products) under the entry's title.
 */
class ActionNavigationItemExperiencePlatform(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {}

    override fun performAction(context: Context) {
        // titleString is empty when the navigation has no title.
        context.startActivity(ExperiencePlatformActivity.newIntent(context, titleString))
    }
}
