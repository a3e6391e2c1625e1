/*
 * Finds navigation entries by type in the home page and app menu lists, and checks an entry for an
 * image URL.
 */
package de.zenvevan.extensions.models

import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationGroups

/** ---------- Navigations ---------- */

private fun<T: Navigation> ArrayList<T>.findElement (
    @Navigation.NavigationType type:String
): T? {
    forEach {
        if (it.type == type) {
            return it
        }
    }

    return null
}

fun NavigationGroups.findElement(@Navigation.NavigationType type : String) : Navigation? {
    // A type found in both lists returns the home page entry.
    return homePage.findElement(type) ?: appMenu.findElement(type)
}

fun Navigation.hasBackgroundImage () : Boolean = payload?.imageUrl != null
