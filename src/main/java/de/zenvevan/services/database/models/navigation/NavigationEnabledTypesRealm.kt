/*
 * Keeps the enabled navigation sections as one Realm row. createRealmInstance copies the five
 * flags into this instance, and detachRealmInstance passes them by position to
 * NavigationEnabledTypes.
 */
package de.zenvevan.services.database.models.navigation

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model mirroring NavigationEnabledTypes. The id always stays 1, so saving replaces the one
 * stored row.
 */
open class NavigationEnabledTypesRealm(
    @PrimaryKey
    var id: Int = 1,
    var activitiesEnabled: Boolean = false,
    var directoriesEnabled: Boolean = false,
    var offersEnabled: Boolean = false,
    var bookingsEnabled: Boolean = false,
    var kidsClubEnabled: Boolean = false
) : RealmObject(), RealmPersistable<NavigationEnabledTypes, NavigationEnabledTypesRealm> {

    /**
     * The id is not taken from the input, so it keeps its default of 1 and every save targets the
     * same row.
     */
    override fun createRealmInstance(referenceObject: NavigationEnabledTypes): NavigationEnabledTypesRealm = apply {
        activitiesEnabled = referenceObject.activitiesEnabled
        directoriesEnabled = referenceObject.directoriesEnabled
        offersEnabled = referenceObject.offersEnabled
        bookingsEnabled = referenceObject.bookingsEnabled
        kidsClubEnabled = referenceObject.kidsClubEnabled
    }

    /**
     * The argument order must match the NavigationEnabledTypes constructor, because all five are
     * Booleans and a swap would still compile.
     */
    override fun detachRealmInstance(): NavigationEnabledTypes = NavigationEnabledTypes(
        activitiesEnabled, directoriesEnabled, offersEnabled, bookingsEnabled, kidsClubEnabled
    )
}
