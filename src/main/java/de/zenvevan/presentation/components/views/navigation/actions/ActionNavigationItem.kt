package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import android.content.Intent
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationPayload
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * Base of the navigation entries built by ActionableNavigationItem.create: title, icon (the
 * payload's selectedIcon) and payload come from the backend's navigation. The id is derived from
 * the navigation's content, so the same entry keeps its id when the menu is loaded again.
 */
abstract class ActionNavigationItem(final override val navigation: Navigation) : ActionableNavigationItem {

    override val navigationPayload: NavigationPayload?
        get() = navigation.payload

    override val id: Int
        get() = navigation.hashCode()

    override val titleString: String
        get() = navigation.title ?: ""

    override val iconUrl: String
        get() = navigationPayload?.selectedIcon ?: ""

    /**
     * Shows the app-menu entry of this type: directly in BaseNavigationActivity, or from any other
     * screen by bringing BaseNavigationActivity back with the type as its "tab.key" extra.
     */
    protected fun navigateToAppMenuItem(context: Context, navigationItemType: NavigationItemType) {
        if (context is BaseNavigationActivity) {
            context.navigateToItemByType(navigationItemType)
            return
        }
        val intent = Intent(context, BaseNavigationActivity::class.java)
            .putExtra(BaseNavigationActivity.TAB_KEY, navigationItemType.name)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        context.startActivity(intent)
    }
}
