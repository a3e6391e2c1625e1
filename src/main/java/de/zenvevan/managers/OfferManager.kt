/*
 * Serves hotel offers by combining web requests made through WSOffers with the offer tree stored
 * through DBOffers. requestOffers fetches and saves the tree and publishes its root in
 * rootOfferFolder. The detail loaders set up a fresh WSOffers request whose status listener
 * rereads the Volley cache. Lookups by id read only the database. clearCache resets what
 * requestOffers fills, and favorite changes are written to Realm on a background thread.
 */
package de.zenvevan.managers

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.convertToRealm
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.managers.DBOffers
import de.zenvevan.services.database.models.RealmPersistable
import de.zenvevan.services.database.models.favorite.FavoriteContentRealm
import de.zenvevan.services.webservice.managers.WSOffers
import de.zenvevan.services.webservice.response.OfferFolderRestResponse
import de.zenvevan.services.webservice.response.OfferResponse
import de.zenvevan.services.webservice.response.OfferRestResponse
import de.zenvevan.services.webservice.response.OfferWebsiteRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager

import io.realm.RealmModel
import io.realm.kotlin.deleteFromRealm

import kotlin.concurrent.thread

object OfferManager {
    /**
     * Shared state that callers set; inside this object only clearCache resets it.
     */
    var selectedOffer: Offer? = null
    /**
     * Both the web response processor and the database load in requestOffers assign this, so it
     * holds whichever assignment ran last; it can only be written inside this object.
     */
    var rootOfferFolder: OfferFolder? = null
        private set

    fun requestOffers(responseCallback: ResponseCallback<*>?) {
        WSOffers().apply {
            // The tree is saved first and then published; the property is qualified with
            // OfferManager because the local val shadows it.
            requestProcessor = GsonVolleyRequest.RequestProcessor<OfferResponse> {
                val rootOfferFolder = it.rootOfferFolder
                DBOffers().saveRootOfferFolder(rootOfferFolder!!)
                OfferManager.rootOfferFolder = it.rootOfferFolder
            }

            // The database load below starts as soon as this call returns.
            getHotelOffers(RestCallback(responseCallback))
        }

        // Offer groups already stored in the database
        DBOffers().loadOfferGroups(
            object : DataBaseCallback<OfferResponse> {
                override fun onDataLoaded(data: OfferResponse?) {
                    // An empty folder when nothing is stored. It can replace a folder already set
                    // by the web response.
                    rootOfferFolder = data?.rootOfferFolder
                }
            },
        )
    }

    /**
     * These id lookups read only the local database and make no web request.
     */
    fun getOfferDetails(objectId: Long): BaseOfferContent? {
        return DBOffers().getOfferById(objectId)
    }

    fun getOfferFolder(objectId: Long): OfferFolder? {
        return DBOffers().getOfferFolderById(objectId)
    }

    fun getOfferWebsite(objectId: Long): BaseOfferContent? {
        return DBOffers().getOfferWebsiteById(objectId)
    }

    /**
     * The processor syncs favorite status on a freshly parsed offer. The status listener reads the
     * cached OfferRestResponse stored under the callback's type, syncs that offer's favorite
     * status too and passes it to defaultNotModifiedHandling, so both paths deliver a synced
     * offer.
     */
    fun loadOfferContent(objectId: String, responseCallback: ResponseCallback<OfferRestResponse>) {
        WSOffers().apply {
            requestProcessor =
                    GsonVolleyRequest.RequestProcessor<OfferRestResponse> {
                        it.offer?.syncFavoriteStatus()
                    }

            requestStatusListener =
                    GsonVolleyRequest.RequestStatusListener<OfferRestResponse> {
                        val cache =
                            VolleyManager.instance()
                                .getCache(
                                    responseCallback.getCallbackType(),
                                    OfferRestResponse::class.java,
                                )
                        cache?.offer?.syncFavoriteStatus()
                        responseCallback.defaultNotModifiedHandling(cache)
                    }

            getOfferContent(objectId, RestCallback(responseCallback))
        }
    }

    /**
     * Same flow as loadOfferContent, applied to the website field of OfferWebsiteRestResponse.
     */
    fun loadOfferWebsiteContent(objectId: String, responseCallback: ResponseCallback<OfferWebsiteRestResponse>) {
        WSOffers().apply {
            requestProcessor =
                    GsonVolleyRequest.RequestProcessor<OfferWebsiteRestResponse> {
                        it.website?.syncFavoriteStatus()
                    }

            requestStatusListener =
                    GsonVolleyRequest.RequestStatusListener<OfferWebsiteRestResponse> {
                        val cache =
                            VolleyManager.instance()
                                .getCache(
                                    responseCallback.getCallbackType(),
                                    OfferWebsiteRestResponse::class.java,
                                )
                        cache?.website?.syncFavoriteStatus()
                        responseCallback.defaultNotModifiedHandling(cache)
                    }

            getOfferWebsiteContent(objectId, RestCallback(responseCallback))
        }
    }

    /**
     * Folder content gets no favorite sync, so the processor is empty and the listener only
     * forwards the cached OfferFolderRestResponse.
     */
    fun loadOfferFolderContent(objectId: String, responseCallback: ResponseCallback<OfferFolderRestResponse>) {
        WSOffers().apply {
            requestProcessor =
                    GsonVolleyRequest.RequestProcessor<OfferFolderRestResponse> {}

            requestStatusListener =
                    GsonVolleyRequest.RequestStatusListener<OfferFolderRestResponse> {
                        val cache =
                            VolleyManager.instance()
                                .getCache(
                                    responseCallback.getCallbackType(),
                                    OfferFolderRestResponse::class.java,
                                )
                        responseCallback.defaultNotModifiedHandling(cache)
                    }

            getOfferFolderContent(objectId, RestCallback(responseCallback))
        }
    }

    /**
     * Resets everything requestOffers fills: the stored groups, the cached OFFERS_GET response and
     * both fields.
     */
    fun clearCache() {
        DBOffers().deleteOfferGroups()

        clearVolleyRequestsCache()

        selectedOffer = null
        rootOfferFolder = null
    }

    /**
     * Clears only the OFFERS_GET entry and leaves stored groups and fields as they are.
     */
    fun clearVolleyRequestsCache() {
        VolleyManager.instance().clearRequestCacheForKey(CallbackType.OFFERS_GET)
    }

    fun getFavoriteOffers(): OfferFolder {
        return DBOffers().getFavoriteOffers()
    }

    /**
     * Depth-first search from treeFolder for the node with the same objectType and id as
     * searchedObject. nodePath collects the children on the way down but never treeFolder itself.
     * On true it holds the path to the match; on false it is as it was passed in. Example: for
     * root R with children F1 (holding O2) and O3, searching O2 adds F1, then O2 matches, giving
     * [F1, O2].
     */
    fun findOfferPath(nodePath: ArrayList<BaseOfferContent>, searchedObject: BaseOfferContent, treeFolder: BaseOfferContent): Boolean {
        if (treeFolder.objectType == searchedObject.objectType && treeFolder.id == searchedObject.id) {
            return true
        }

        // Only folders are descended, which also makes the cast below valid; any other type ends
        // the branch.
        if (treeFolder.objectType == BaseObjects.OBJECT_TYPE.OFFER_FOLDER) {
            for (child in (treeFolder as OfferFolder).children) {
                nodePath.add(child)

                if (findOfferPath(nodePath, searchedObject, child)) {
                    return true
                }

                // Not the searched node, go a level up
                nodePath.removeAt(nodePath.size - 1)
            }
        }

        return false
    }

    /**
     * Runs on a new thread so the caller is not blocked. The content is converted to RealmType and
     * upserted. A FavRealm row with the same id is then inserted when isFavorite is true, or
     * otherwise looked up by primary key and deleted, and a missing row is skipped by the null
     * check. The types are reified because the body needs their Class objects, and FavRealm needs
     * a no-argument constructor for newInstance.
     */
    inline fun <
        reified AnyBaseFavorite : BaseFavorite<PojoType, RealmType, FavRealm>,
        reified PojoType : FavoriteContent,
        reified RealmType : RealmPersistable<PojoType, RealmType>,
        reified FavRealm,
    > updateFavoriteStateForOfferContent(
        isFavorite: Boolean,
        offerContent: PojoType,
        baseFavorite: AnyBaseFavorite,
    ) where FavRealm : RealmModel, FavRealm : FavoriteContentRealm {
        thread {
            // Both the content and the favorite row are written in the same useTransaction block.
            DBFavoriteManager().realm.useTransaction { realm ->
                val realmObj = offerContent.convertToRealm(RealmType::class.java)
                realm.insertOrUpdate(realmObj as RealmModel)

                val idDb = offerContent.id
                if (isFavorite) {
                    realm.insertOrUpdate(FavRealm::class.java.newInstance().apply { this.id = idDb })
                } else {
                    DBFind.byPrimaryKey(realm, FavRealm::class.java, idDb)?.deleteFromRealm()
                }
            }
        }
    }
}
