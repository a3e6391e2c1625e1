/*
 * Saves, clears and loads the NavigationEnabledTypes record, where loading reads the first stored
 * row and falls back to a fresh default. The companion helper deletes on a realm whose write
 * transaction the caller already holds.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.navigation.NavigationEnabledTypes
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.navigation.NavigationEnabledTypesRealm
import io.realm.Realm

class DBNavigationEnabledTypes(val realm: Realm = Realm.getDefaultInstance()) {

    fun saveNavigationEnabledTypesFromNavigationGroups(navigationEnabledTypes: NavigationEnabledTypes) {
        realm.useTransaction {
                it.insertOrUpdate(
                        NavigationEnabledTypesRealm().createRealmInstance(navigationEnabledTypes)
                )
        }
    }

    fun deleteNavigationEnabledTypes() {
        // Removes every NavigationEnabledTypesRealm row, so the next load yields the default.
        realm.useTransaction {
            it.delete(NavigationEnabledTypesRealm::class.java)
        }
    }

    fun loadNavigationEnabledTypes(): NavigationEnabledTypes {
        return realm.use {
            // With nothing stored callers get an empty default, never null.
            it.where(
                    NavigationEnabledTypesRealm::class.java
            ).findFirst()?.detachRealmInstance() ?: NavigationEnabledTypes()
        }
    }

    companion object {

        /**
         * Realm throws if this runs outside a write transaction.
         */
        fun deleteNavigationEnabledTypesWithoutTransaction(realm: Realm) {
            realm.delete(
                    NavigationEnabledTypesRealm::class.java
            )
        }
    }
}
