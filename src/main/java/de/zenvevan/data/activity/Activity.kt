/*
 * Activity adds contact, place, tagging and booking fields to the shared activity content, and it
 * tags itself with the activity object type when built. Its favorite flag is refreshed from the
 * local Realm database. A favorite record stored under the same id means the activity counts as a
 * favorite.
 */
package de.zenvevan.data.activity

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.favorite.BaseFavorite
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.data.tags.Tags
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.activity.ActivityRealm
import de.zenvevan.services.database.models.favorite.FavoriteActivityRealm
import io.realm.Realm
import java.io.Serializable

open class Activity(
        var email: String? = null,
        /** Place in the location */
        var place: String? = null,
        var showStartTime: Boolean = false,
        var showEndTime: Boolean = false,
        var type: String? = null,
        var tags: Tags? = null,
        var conventionCode: String? = null,
        var externalId: String? = null,
        var bookable: Boolean = false,
        override var availability: Availability? = null,
        override var placeName: String? = null,
        override var baseId: String? = null,
        override var shoppingCartCatalogId: Long? = null
) : BaseActivityContent(), Serializable, BookableContent {

    /**
     * Runs after the superclass constructor, so every Activity reports the ACTIVITY object type
     * whichever constructor arguments are used.
     */
    init {
        objectType = BaseObjects.OBJECT_TYPE.ACTIVITY
    }

    /** The activity's icon picture; null when the backend sent none. */
    var icon: ImageSet? = null

    /**
     * Looks up the favorite record by primary key in the manager's Realm. The use block closes
     * that Realm once the lookup returns or throws. The result overwrites the in-memory flag.
     */
    override fun syncFavoriteStatus() {
        val manager = DBFavoriteManager()
        val favorite: BaseFavorite<Activity, ActivityRealm, FavoriteActivityRealm> = FavoriteActivity()
        val id = id
        // The activity is a favorite when a matching favorite record exists
        isFavorite = manager.realm.use { realm: Realm ->
            DBFind.byPrimaryKey(realm, FavoriteActivityRealm::class.java, id) != null
        }
    }

}
