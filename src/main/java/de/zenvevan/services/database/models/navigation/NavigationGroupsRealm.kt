/*
 * Stores the home page and app menu navigation lists and the optional extras in one Realm row.
 * List items convert through NavigationRealm and extras through NavigationGroupsExtrasRealm, and
 * detachRealmInstance rebuilds NavigationGroups from them in the same order.
 */
package de.zenvevan.services.database.models.navigation

import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationGroups
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model mirroring NavigationGroups. The id always stays 1, so saving replaces the one stored
 * navigation of the checked hotel.
 */
open class NavigationGroupsRealm(
    @PrimaryKey
    var id: Int = 1,
    var homePage: RealmList<NavigationRealm> = RealmList(),
    var appMenu: RealmList<NavigationRealm> = RealmList(),
    var extras: NavigationGroupsExtrasRealm? = null
) : RealmObject(), RealmPersistable<NavigationGroups, NavigationGroupsRealm> {

    /**
     * The id is never set from the input, so it stays 1. Both lists are assigned freshly built
     * RealmLists on each call.
     */
    override fun createRealmInstance(referenceObject: NavigationGroups): NavigationGroupsRealm = apply {
        homePage = referenceObject.homePage.convertToRealmList(NavigationRealm::class.java)
        appMenu = referenceObject.appMenu.convertToRealmList(NavigationRealm::class.java)
        // Extras are optional: null in the input gives null here and null again on detaching.
        extras = referenceObject.extras?.let { NavigationGroupsExtrasRealm().createRealmInstance(it) }
    }

    override fun detachRealmInstance(): NavigationGroups = NavigationGroups(
        homePage.detachRealmList<Navigation>(),
        appMenu.detachRealmList<Navigation>(),
        extras?.detachRealmInstance()
    )
}
