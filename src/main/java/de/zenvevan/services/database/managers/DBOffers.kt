/*
 * Stores and reads a tree of offer folders, offers and offer websites in Realm, turning Realm
 * models into plain data objects on the way out. The root folder always lives under primary key
 * -1, so saveRootOfferFolder writes it there and getRootOfferFolder reads it back, falling back to
 * an empty folder. Favorites are gathered by querying offers and websites whose linked favorite
 * flag is true and placing them in an unsaved folder. Read methods run inside realm.use, which
 * closes the injected Realm when the block ends.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.offer.OfferFolderRealm
import de.zenvevan.services.database.models.offer.OfferRealm
import de.zenvevan.services.database.models.offer.OfferWebsiteRealm
import de.zenvevan.services.webservice.response.OfferResponse
import io.realm.Realm
import io.realm.RealmList
import io.realm.kotlin.delete

class DBOffers(var realm: Realm = Realm.getDefaultInstance()) {

    fun saveRootOfferFolder(offerFolder: OfferFolder) {
        realm.useTransaction {
            // The root folder is always stored under the id -1
            offerFolder.id = -1
            // Every flattened child has its favorite status synced before conversion, so the
            // stored models carry the synced value.
            offerFolder.apply {
                syncFavoriteStatusForAllChildren(offerFolder)
            }

            val offerFolderRealm = OfferFolderRealm().createRealmInstance(offerFolder)
            it.insertOrUpdate(offerFolderRealm)
        }
    }


    /**
     * The root folder is read on the calling thread; only the delivery of the OfferResponse goes
     * through the callback's main-thread method.
     */
    fun loadOfferGroups(dataBaseCallback: DataBaseCallback<OfferResponse>) {
        val response = OfferResponse().apply {
            rootOfferFolder = getRootOfferFolder()
        }
        dataBaseCallback.deliverResponseOnMainThread(response)
    }

    /**
     * copyFromRealm yields an unmanaged copy before detaching; when nothing is stored under -1 a
     * fresh empty OfferFolder is returned instead of null.
     */
    private fun getRootOfferFolder(): OfferFolder {
        realm.use { realm ->
            return DBFind.byPrimaryKey(realm, OfferFolderRealm::class.java, -1L)
                    ?.let { realm.copyFromRealm(it) }
                    ?.detachRealmInstance() ?: OfferFolder()
        }
    }

    fun deleteOfferGroups() {
        realm.useTransaction {
            deleteOfferGroupsWithoutTransaction(it)
        }
    }

    /**
     * Returns null when no offer has this key; the folder and website lookups below behave the
     * same way.
     */
    fun getOfferById(offerID: Long): Offer? {
        realm.use { realm ->
            return DBFind.byPrimaryKey(realm, OfferRealm::class.java, offerID)?.detachRealmInstance()
        }
    }

    fun getOfferFolderById(offerFolderID: Long): OfferFolder? {
        realm.use { realm ->
            return DBFind.byPrimaryKey(realm, OfferFolderRealm::class.java, offerFolderID)?.detachRealmInstance()
        }
    }

    fun getOfferWebsiteById(objectId: Long): OfferWebsite? {
        realm.use { realm ->
            return DBFind.byPrimaryKey(realm, OfferWebsiteRealm::class.java, objectId)?.detachRealmInstance()
        }
    }

    /**
     * Offers are added before websites, so the returned folder's children list offers first; the
     * folder itself is never saved.
     */
    fun getFavoriteOffers(): OfferFolder {
        realm.use { realm ->
            val favorites = ArrayList<BaseOfferContent>()

            realm.where(OfferRealm::class.java)
                    .equalTo(COLUMN_OFFER_CONTENT_FAVORITE, true)
                    .findAll()
                    .run {
                        // Results are copied into a RealmList because detachRealmList is called on
                        // a RealmList.
                        val offers = RealmList<OfferRealm>()
                        offers.addAll(realm.copyFromRealm(this))
                        favorites.addAll(offers.detachRealmList())
                    }

            realm.where(OfferWebsiteRealm::class.java)
                    .equalTo(COLUMN_OFFER_CONTENT_FAVORITE, true)
                    .findAll()
                    .run {
                        val websites = RealmList<OfferWebsiteRealm>()
                        websites.addAll(realm.copyFromRealm(this))
                        favorites.addAll(websites.detachRealmList())
                    }

            return OfferFolder().apply {
                this.children = favorites
            }
        }
    }

    /**
     * getFlattenedChildren may return null, in which case nothing is synced.
     */
    private fun syncFavoriteStatusForAllChildren(offerFolder: OfferFolder) {
        OfferFolder.getFlattenedChildren(offerFolder.children)
                ?.forEach {
                    it.syncFavoriteStatus()
                }
    }

    companion object {

        /**
         * Dotted path, so queries filter on the favorite field reached through the offer_content
         * link of both offer and website models.
         */
        const val COLUMN_OFFER_CONTENT_FAVORITE = "offer_content.favorite"

        /**
         * Opens no transaction itself; callers must already be inside one, as deleteOfferGroups
         * and DBRealm are.
         */
        fun deleteOfferGroupsWithoutTransaction(realm: Realm) {
            realm.delete<OfferFolderRealm>()
            realm.delete<OfferWebsiteRealm>()
            realm.delete<OfferRealm>()
        }
    }
}
