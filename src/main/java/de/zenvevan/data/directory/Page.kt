package de.zenvevan.data.directory

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet
import de.zenvevan.data.VideoStream
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteDirectoryPage
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.directory.PageRealm
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryPageRealm
import org.joda.time.DateTime

/**
 * A directory page: an HTML text with pictures and videos, a place on the map and contact details.
 * A page can be bookable like an activity; it has no date of its own. Coordinates come from the
 * "lat" and "lng" keys.
 */
class Page(
    override var text: String? = null,
    override var images: ArrayList<ImageSet>? = null,
    var videos: ArrayList<VideoStream>? = null,
    var place: String? = null,
    @field:SerializedName("lat") var latitude: Double = 0.0,
    @field:SerializedName("lng") var longitude: Double = 0.0,
    var phone: String? = null,
    var email: String? = null,
    var website: String? = null,
    var websiteLabel: String? = null,
    override var availability: Availability? = null,
    override var placeName: String? = null,
    override var baseId: String? = null,
    override var shoppingCartCatalogId: Long? = null
) : BaseDirectoryContent(), BookableContent {

    init {
        objectType = BaseObjects.OBJECT_TYPE.PAGE
    }

    override val start: DateTime?
        get() = null

    /** The name of the place, else the place itself, as activity rows show it. */
    override fun getPlaceNameFormatted(): String? = placeName ?: place

    /**
     * The favorite flag is true exactly when a favorite row exists under this page's id.
     */
    override fun syncFavoriteStatus() {
        val manager = DBFavoriteManager()
        val favorite: BaseFavorite<Page, PageRealm, FavoriteDirectoryPageRealm> = FavoriteDirectoryPage()
        manager.realm.use {
            setFavorite(DBFind.byPrimaryKey(it, FavoriteDirectoryPageRealm::class.java, id) != null)
        }
    }
}
