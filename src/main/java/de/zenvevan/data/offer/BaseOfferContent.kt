/*
 * Base for offer entries, holding tags, banner, sort index, icon and a favorite flag exposed
 * through the FavoriteContent accessors.
 */
package de.zenvevan.data.offer

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.ImageSet
import de.zenvevan.data.favorite.FavoriteContent
import de.zenvevan.data.tags.Tags

open class BaseOfferContent : BaseObjects(), FavoriteContent {

    var tags: Tags? = null
    var banderole: Banderole? = null
    var orderIndex: Int = 0
    /** The offer's icon picture; null when the backend sent none. */
    var icon: ImageSet? = null

    private var isFavorite: Boolean = false

    override fun isFavorite(): Boolean {
        return isFavorite
    }

    override fun setFavorite(isFavorite: Boolean) {
        this.isFavorite = isFavorite
    }

    /**
     * Does nothing here, so the flag keeps whatever setFavorite last stored; subclasses can
     * override it to look the status up.
     */
    override fun syncFavoriteStatus() {
    }
}
