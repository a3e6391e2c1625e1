package de.zenvevan.presentation.components.views.navigation.actions

import android.os.Bundle
import androidx.fragment.app.Fragment
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * How an entry of the app menu is shown inside BaseNavigationActivity: its menu type (to find it
 * again, e.g. from a home tile or a "tab.key" deep link), the fragment that becomes the screen's
 * content with its arguments, and whether that screen uses the full width on tablets. An entry
 * without a fragment runs its item's action instead.
 */
interface AppMenuNavigationConfig {
    val navigationAppMenuItemType: NavigationItemType
    val fragmentClass: Class<out Fragment>?
    val navigationBundleArguments: Bundle?
    val isWithoutSplitViewOnTablet: Boolean
}

/**
 * An app-menu entry without a fragment of its own and without a menu type (NONE): selecting it runs
 * the item's action. Subclasses override what they show differently.
 */
abstract class AppMenuDefaultNavigationConfigImplementation : AppMenuNavigationConfig {
    override val navigationAppMenuItemType: NavigationItemType = NavigationItemType.NONE
    override val fragmentClass: Class<out Fragment>? = null
    override val navigationBundleArguments: Bundle? = null
    override val isWithoutSplitViewOnTablet: Boolean = false
}

/** An app-menu entry that shows a fragment of the given class as the screen's content. */
open class AppMenuFragmentNavigationConfig(
    override val navigationAppMenuItemType: NavigationItemType,
    override val fragmentClass: Class<out Fragment>,
    override val isWithoutSplitViewOnTablet: Boolean = false
) : AppMenuDefaultNavigationConfigImplementation()
