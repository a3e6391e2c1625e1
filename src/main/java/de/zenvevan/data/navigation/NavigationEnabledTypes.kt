package de.zenvevan.data.navigation


/**
 * Which content sections the hotel's navigation offers the guest. Content of a section that is
 * not offered is not kept in the caches.
 */
class NavigationEnabledTypes(
    var activitiesEnabled: Boolean = false,
    var directoriesEnabled: Boolean = false,
    var offersEnabled: Boolean = false,
    var bookingsEnabled: Boolean = false,
    var kidsClubEnabled: Boolean = false
) {

    companion object {
        /**
         * The sections that some entry of the app menu or home page opens.
         */
        fun fromNavigationGroups(navigationGroups: NavigationGroups): NavigationEnabledTypes {
            val types = (navigationGroups.appMenu + navigationGroups.homePage).mapNotNull { it.type }.toSet()
            return NavigationEnabledTypes(
                activitiesEnabled = "activities" in types,
                directoriesEnabled = "directory" in types,
                offersEnabled = "offers" in types,
                bookingsEnabled = "bookings" in types,
                kidsClubEnabled = "kids_club" in types
            )
        }
    }
}
