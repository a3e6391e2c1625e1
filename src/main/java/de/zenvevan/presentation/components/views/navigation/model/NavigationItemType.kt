/*
 * Lists the fixed set of navigation item types and resolves a type from its name.
 */
package de.zenvevan.presentation.components.views.navigation.model

enum class NavigationItemType {
    HOME,
    ACTIVITIES,
    DIRECTORIES,
    OFFERS,
    PINBOARD,
    CONTACT,
    PREFERENCES,
    CHECK_OUT,
    BOOKINGS,
    DOOR_KEY,
    BUFFET,
    CONVENTION,
    NONE;

    companion object {
        /**
         * Exact, case-sensitive match on the enum name; a null or unknown name returns null, not
         * NONE.
         */
        fun createByName(typeName: String?): NavigationItemType? {
            return NavigationItemType.entries.firstOrNull{it.name ==  typeName}
        }
    }

}
