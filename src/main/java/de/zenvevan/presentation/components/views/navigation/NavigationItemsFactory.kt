package de.zenvevan.presentation.components.views.navigation

import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.components.views.navigation.actions.ActionableNavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItem

/**
 * Turns the backend's app-menu navigations into the drawer's items, in the same order. Entries of
 * a type the app does not know are left out.
 */
class NavigationItemsFactory {

    fun createNavigationItems(navigations: List<Navigation>?): ArrayList<NavigationItem> {
        val navigationItems = ArrayList<NavigationItem>()
        navigations?.forEach { navigation ->
            ActionableNavigationItem.create(navigation)?.let { navigationItems.add(NavigationItem(it)) }
        }
        return navigationItems
    }
}
