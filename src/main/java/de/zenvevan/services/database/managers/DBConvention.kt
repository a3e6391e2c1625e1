package de.zenvevan.services.database.managers

import de.zenvevan.data.Convention
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.ConventionRealm
import io.realm.Realm
import io.realm.RealmList

/**
 * Class to perform Realm operations related to [Convention] objects.<br></br>
 * Write operations done using this class run in their own transaction.
 */
class DBConvention @JvmOverloads constructor(val realm: Realm = Realm.getDefaultInstance()) {

    /**
     * Convenience method to `create` or `update` the conventions list in database.
     *
     * Delete all conventions and insert all conventions of param as new object in database.
     *
     * @param conventions List of conventions to save in database
     */
    fun saveConventionsList(conventions: ArrayList<Convention>) {
        // Delete and insert share one transaction, so the given list fully replaces the stored
        // set. An empty list leaves no conventions stored.
        useTransaction(realm) { realm ->
            realm.delete(ConventionRealm::class.java)
            realm.insertOrUpdate(conventions.convertToRealmList(ConventionRealm::class.java))
        }
    }

    /**
     * An unknown code matches nothing and leaves the database unchanged.
     */
    fun removeConvention(conventionCode: String) {
        useTransaction(realm) { realm ->
            DBFind.byPrimaryKey(realm, ConventionRealm::class.java, conventionCode)?.deleteFromRealm()
        }
    }

    /**
     * Convenience method to load all the conventions available in database
     *
     * @return List of [Convention] objects returned from database
     */
    fun loadUserConventions(): ArrayList<Convention> =
            realm.use { realm ->
                val results = realm.where(ConventionRealm::class.java).findAll()
                // The results are copied before use closes the realm, so the returned objects
                // outlive it.
                RealmList<ConventionRealm>().apply { addAll(realm.copyFromRealm(results)) }.detachRealmList()
            }


    companion object {

        /**
         * Convenience method to delete all Conventions from database along with sub-objects.
         *
         * @param realm reference to the database realm
         */
        fun deleteConventionsWithoutTransaction(realm: Realm) {
            // The caller must already be inside a write transaction.
            realm.delete(ConventionRealm::class.java)
        }
    }

}
