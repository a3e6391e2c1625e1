package de.zenvevan.data.offer

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.favorite.FavoriteOfferRealm
import org.joda.time.DateTime

/**
 * A hotel offer: bookable content shown in the offer folders, at a place of the hotel. It has no
 * date of its own.
 */
class Offer(
    var place: String? = null,
    override var availability: Availability? = null,
    override var placeName: String? = null,
    override var baseId: String? = null,
    override var shoppingCartCatalogId: Long? = null
) : BaseOfferContent(), BookableContent {

    init {
        objectType = BaseObjects.OBJECT_TYPE.OFFER
    }

    override val start: DateTime?
        get() = null

    /**
     * The favorite flag is true exactly when a FavoriteOfferRealm row exists under this offer's
     * id.
     */
    override fun syncFavoriteStatus() {
        setFavorite(DBFavoriteManager().realm.use {
            DBFind.byPrimaryKey(it, FavoriteOfferRealm::class.java, id) != null
        })
    }
}
