/*
 * Saves, clears and loads the navigation groups, where loading reads the first stored
 * NavigationGroupsRealm row and falls back to an empty NavigationGroups when none exists.
 * deleteNavigationGroupsWithoutTransaction serves callers that already hold a write transaction on
 * their own realm.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.navigation.NavigationGroups
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.navigation.NavigationGroupsRealm
import io.realm.Realm

class DBNavigationGroups(val realm: Realm = Realm.getDefaultInstance()) {

    fun saveNavigationGroups(navigationGroups: NavigationGroups) {
        realm.useTransaction {
                it.insertOrUpdate(
                        NavigationGroupsRealm().createRealmInstance(navigationGroups)
                )
        }
    }

    fun deleteNavigationGroups() {
        // Removes every NavigationGroupsRealm row, so the next load yields the default.
        realm.useTransaction {
            it.delete(NavigationGroupsRealm::class.java)
        }
    }

    fun loadNavigationGroups(): NavigationGroups {
        return realm.use {
            it.where(
                    NavigationGroupsRealm::class.java
            ).findFirst()?.detachRealmInstance() ?: NavigationGroups()
        }
    }

    companion object {

        fun deleteNavigationGroupsWithoutTransaction(realm: Realm) {
            realm.delete(
                    NavigationGroupsRealm::class.java
            )
        }
    }
}
