package de.zenvevan.services.database.managers

import de.zenvevan.data.buffet.BuffetConfig
import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.buffet.BuffetConfigRealm
import de.zenvevan.services.database.models.buffet.BuffetMatchRealm
import de.zenvevan.services.database.models.buffet.BuffetWinnerRealm
import de.zenvevan.services.webservice.response.BuffetConfigRestResponse
import io.realm.Realm
import io.realm.RealmList

/**
 * Class to perform Realm operations related to [BuffetConfig], [BuffetMatch] and [BuffetWinner] objects.<br></br>
 * Write operations done using this class run in their own transaction.
 */
open class DBBuffet @JvmOverloads constructor(val realm: Realm = Realm.getDefaultInstance()) {

    /**
     * Convenience method to load the stored [BuffetConfig] and deliver it to the callback, if one is stored
     * @param dataBaseCallback [DataBaseCallback] receiving the [BuffetConfigRestResponse]
     */
    fun loadConfig(dataBaseCallback: DataBaseCallback<BuffetConfigRestResponse>) {

        // Nothing is delivered when no config is stored; this call also closes [realm] through
        // use.
        val config = loadConfig()

        // With no stored config the callback is never invoked, so callers must not wait on it.
        if (config != null) {

            deliverConfigOnDatabaseCallback(config, dataBaseCallback)
        }
    }

    /**
     * Convenience method to create a new [BuffetMatchRealm] objects
     * Updates the matches if already available otherwise adds a new object into database.
     *
     * @param matches List of BuffetMatches received
     */

    fun saveAllMatches(matches: List<BuffetMatch>) {
        // All matches are written in one transaction, so either every match is saved or none. A
        // match whose primary key is already stored is overwritten rather than duplicated.
        useTransaction(realm) { realm -> matches.forEach { realm.insertOrUpdate(BuffetMatchRealm().createRealmInstance(it)) } }
    }

    /**
     * Convenience method to set a [BuffetMatch]s user voted state correctly
     * @param buffetMatch the already voted match
     */
    fun setBuffetMatchVoted(buffetMatch: BuffetMatch) {
        // The lookup and the update share one transaction. If no stored match has this id, nothing
        // changes.
        useTransaction(realm) { realm ->
            realm
                    .where(BuffetMatchRealm::class.java)
                    .equalTo("id", buffetMatch.id)
                    .findFirst()?.let {
                        // The found object is managed, so this change is persisted when the
                        // transaction commits.
                        it.voted = true
                        realm.insertOrUpdate(it)
                    }
        }
    }

    /**
     * Stores or replaces a single winner in its own transaction.
     */
    fun saveBuffetWinner(buffetWinner: BuffetWinner) {
        useTransaction(realm) { realm -> realm.insertOrUpdate(BuffetWinnerRealm().createRealmInstance(buffetWinner)) }
    }

    /**
     * Convenience method to delete all the matches from database
     */
    fun deleteMatches() {
        useTransaction(realm) { realm -> realm.delete(BuffetMatchRealm::class.java) }
    }

    /**
     * Convenience method to delete all the buffet winners from database
     */
    fun deleteBuffetWinners() {
        useTransaction(realm) { realm -> realm.delete(BuffetWinnerRealm::class.java) }
    }


    //region getters

    /**
     * Convenience method for loading Buffet Configuration from the realm database
     *
     */
    fun loadConfig(): BuffetConfig? =
        realm.use { realm -> realm.where(BuffetConfigRealm::class.java).findFirst()?.detachRealmInstance() }

    /**
     * Convenience method for loading Buffet matches from the realm database
     *
     */
    fun loadMatches(): ArrayList<BuffetMatch> =
        realm.use { realm ->
            val results = realm.where(BuffetMatchRealm::class.java).findAll()
            // The results are copied out before use closes the realm, so the returned list stays
            // readable afterwards.
            RealmList<BuffetMatchRealm>().apply { addAll(realm.copyFromRealm(results)) }.detachRealmList()
        }

    /**
     * Convenience method for loading Buffet winners from the realm database
     *
     */
    fun getBuffetWinners(): ArrayList<BuffetWinner> =
            realm.use { realm ->
                val results = realm.where(BuffetWinnerRealm::class.java).findAll()
                RealmList<BuffetWinnerRealm>().apply { addAll(realm.copyFromRealm(results)) }.detachRealmList()
            }

    //endregion

    /**
     * Convenience method to create a new [BuffetConfigRealm] object on transaction
     *
     * @param config [BuffetConfig] object.
     */
    fun saveConfig(config: BuffetConfig) {
        // Delete and insert run in one transaction, so at most one config row exists and readers
        // never see the empty state in between. This is what lets loadConfig rely on findFirst.
        useTransaction(realm) { realm ->
            realm.delete(BuffetConfigRealm::class.java)
            realm.insertOrUpdate(BuffetConfigRealm().createRealmInstance(config))
        }
    }

    /**
     * Convenience method to deliver the response back to its handler
     *
     * @param config               [BuffetConfig]
     * @param buffetConfigRestResponseDatabaseCallback [DataBaseCallback]
     */
    private fun deliverConfigOnDatabaseCallback(config: BuffetConfig, buffetConfigRestResponseDatabaseCallback: DataBaseCallback<BuffetConfigRestResponse>) {
        buffetConfigRestResponseDatabaseCallback.deliverResponseOnMainThread(BuffetConfigRestResponse(config))
    }

    /**
     * These helpers do not open a transaction, so the caller must already be inside one.
     */
    companion object {

        /**
         * Convenience method to delete all Buffet objects from database along with sub-objects.
         *
         * @param realm reference to the database realm
         */
        fun deleteBuffetDataWithoutTransaction(realm: Realm) {
            // This clears matches, config and winners together, leaving no buffet data behind.
            realm.delete(BuffetMatchRealm::class.java)
            realm.delete(BuffetConfigRealm::class.java)
            realm.delete(BuffetWinnerRealm::class.java)
        }
    }
}
