/*
 * Two flags telling the navigation view model which menus to rebuild after new data arrives; the
 * factories cover three combinations and offer none for the app menu alone.
 */
package de.zenvevan.presentation.components.views.navigation.livedata

internal data class MenuInvalidation(val invalidateAppMenu: Boolean, val invalidateHomePage: Boolean) {

    companion object {
        fun createInvalidationBothMenus() =
            MenuInvalidation(invalidateAppMenu = true, invalidateHomePage = true)

        fun createNothingToInvalidate() =
            MenuInvalidation(invalidateAppMenu = false, invalidateHomePage = false)

        fun createInvalidationHomeMenu() =
            MenuInvalidation(invalidateAppMenu = false, invalidateHomePage = true)
    }
}
