package de.zenvevan.extensions.models

import de.zenvevan.presentation.components.views.navigation.model.NavigationItem
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/** ---------- Navigation Items Menu ---------- */

fun ArrayList<NavigationItem>.getFirstItemEnabled () : NavigationItem? = firstOrNull()

/**
 * Searches in NavigationItems the item that match with the NavigationType
 *
 * @param navigationItemType is the NavigationType you are looking for
 * @return Null if not found or item found
 */
fun ArrayList<NavigationItem>.getNavigationItemByNavigationType(navigationItemType: NavigationItemType?) : NavigationItem? {

    // Returning early keeps a null type from matching items whose navigationItemType is itself
    // null.
    if (navigationItemType == null)
        return null

    return getNavigationItem {
        it.navigationItemType == navigationItemType
    }
}

/**
 * Searches in NavigationItems the item that matches the Item Id
 *
 * @param id is the item Id you are looking for
 * @return Null if not found or item found
 */
fun ArrayList<NavigationItem>.getNavigationItemById(id: Int): NavigationItem? {
    return getNavigationItem { it.id == id }
}

/**
 * Searches in NavigationItems the item that match an special predicate
 *
 * @param predicate is the condition to matches the item
 * @return Null if not found or item found
 */
private fun ArrayList<NavigationItem>.getNavigationItem(predicate: (NavigationItem) -> Boolean): NavigationItem? {
    val navigationItemIndex = indexOfFirst(predicate)

    // indexOfFirst gives -1 when nothing matches, and getOrNull turns that into null instead of
    // throwing.
    return getOrNull(navigationItemIndex)
}
