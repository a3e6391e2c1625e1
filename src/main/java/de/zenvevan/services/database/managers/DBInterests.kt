/*
 * Stores the interests groups and marks the active one with the checked flag. saveInterestsList
 * replaces the whole stored set but keeps the current pick, deselectActiveInterestsGroups and
 * markInterestsGroupSelected flip that flag on single rows, and the loaders return unmanaged
 * copies. saveInterestsList calls one of the companion helpers inside its own transaction.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.InterestsGroup
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.InterestsGroupRealm
import io.realm.Realm
import io.realm.RealmList

class DBInterests(val realm: Realm = Realm.getDefaultInstance()) {

    fun loadAllInterestsGroups(): ArrayList<InterestsGroup> {
        val results = realm.use { realm ->
            realm.where(InterestsGroupRealm::class.java)
            .findAll().let {
              RealmList<InterestsGroupRealm>().apply {
                  // copyFromRealm gives unmanaged copies, so the results stay readable after use
                  // closes the realm on return.
                  addAll(realm.copyFromRealm(it))
              }
            }
        }

        return results.detachRealmList()
    }

    fun loadActiveInterestsGroup(): InterestsGroup? {
        return realm.use {
            // Returns null when no group is checked, and only the first match when several are.
            it.where(InterestsGroupRealm::class.java).equalTo("checked", true).findFirst()?.detachRealmInstance()
        }
    }

    fun saveInterestsList(interestsGroups: ArrayList<InterestsGroup>) {
        realm.useTransaction {
            it.run {
                // The guest's pick is kept only on the device, so it carries over to the new list.
                val activeGroupId = loadActiveInterestsGroupWithoutTransaction(this)?.id
                // Example: stored active id 5 and new ids 3, 5, 7 leave group 5 checked; if 5 is
                // not in the new list, no group is checked.
                interestsGroups.forEach { group -> if (group.id == activeGroupId) group.checked = true }
                // Clearing first makes groups missing from the new list disappear.
                delete(InterestsGroupRealm::class.java)
                insertOrUpdate(
                        interestsGroups.convertToRealmList(InterestsGroupRealm::class.java)
                )
            }
        }
    }

    fun deselectActiveInterestsGroups(): Long? {
        // This method also returns id of deselected interests group.
        var deselectedInterestGroupId: Long? = null

        realm.useTransaction {
            // Only the first checked group is cleared; with none, the method returns null.
            it.where(InterestsGroupRealm::class.java).equalTo("checked", true).findFirst()
                    ?.let { interestsGroup ->
                        interestsGroup.checked = false
                        deselectedInterestGroupId = interestsGroup.id
                        it.insertOrUpdate(interestsGroup)
                    }
        }

        return deselectedInterestGroupId
    }

    fun markInterestsGroupSelected(interestsGroup: InterestsGroup) {
        realm.useTransaction { realm ->
            val selectedInterestsGroup = DBFind.byPrimaryKey(realm, InterestsGroupRealm::class.java, interestsGroup.id)
            selectedInterestsGroup?.let {
                selectedInterestsGroup.checked = true
                realm.insertOrUpdate(selectedInterestsGroup)
            }
        }
    }

    companion object {

        /**
         * Realm requires the caller to already hold a write transaction on realm here.
         */
        fun deleteInterestsWithoutTransaction(realm: Realm) {
            realm.delete(InterestsGroupRealm::class.java)
        }

        fun loadActiveInterestsGroupWithoutTransaction(realm: Realm): InterestsGroup? {
            return realm.where(InterestsGroupRealm::class.java).equalTo("checked", true).findFirst()?.detachRealmInstance()
        }
    }
}
