/*
 * Offer entry that opens a URL, turns its target string into a UrlTargetType, and refreshes its
 * favorite flag from the database.
 */
package de.zenvevan.data.offer

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.UrlTargetType
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteOfferWebsite
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.favorite.FavoriteOfferWebsiteRealm
import de.zenvevan.services.database.models.offer.OfferWebsiteRealm

import kotlin.io.use

class OfferWebsite : BaseOfferContent() {

    var url: String? = null
    var urlTarget: String? = null

    init {
        objectType = BaseObjects.OBJECT_TYPE.OFFER_WEBSITE
    }

    fun getUrlTargetType(): UrlTargetType {
        return UrlTargetType.create(urlTarget)
    }

    override fun syncFavoriteStatus() {
        val favoriteManager = DBFavoriteManager()
        val favorite: BaseFavorite<OfferWebsite, OfferWebsiteRealm, FavoriteOfferWebsiteRealm> = FavoriteOfferWebsite()
        // The realm is closed by use after the lookup; the offer counts as a favorite exactly when
        // a FavoriteOfferWebsiteRealm row has this offer's id as its primary key.
        setFavorite(favoriteManager.realm.use {
            DBFind.byPrimaryKey(it, FavoriteOfferWebsiteRealm::class.java, id) != null
        })
    }
}
