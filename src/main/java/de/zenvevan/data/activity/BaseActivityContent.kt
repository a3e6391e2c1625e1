/*
 * Carries fields shared by activity-like content, such as contact details, time range,
 * coordinates, interest groups and sort order. It also implements the favorite contract over a
 * private flag.
 */
package de.zenvevan.data.activity

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.favorite.FavoriteContent
import org.joda.time.DateTime

open class BaseActivityContent(var phone: String? = null,
                               var website: String? = null,
                               var start: DateTime? = null,
                               var end: DateTime? = null,
                               var interestGroupIds: ArrayList<Int>? = null,
                               @field:SerializedName("lng") var longitude: Double = 0.0,
                               @field:SerializedName("lat") var latitude: Double = 0.0,
                               var orderIndex: Int = 0,
                               private var isFavorite: Boolean = false) : BaseObjects(), FavoriteContent {

    override fun isFavorite() = isFavorite

    override fun setFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

    /**
     * Does nothing here and leaves the flag as it was set. Activity overrides it to read the
     * stored favorite.
     */
    override fun syncFavoriteStatus() {

    }

}
