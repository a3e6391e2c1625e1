package de.zenvevan.data.booking

import de.zenvevan.data.ImageSet
import org.joda.time.DateTime

/**
 * Content that the guest can book (an activity, an offer or a page): its availability from the
 * backend and what a booking form needs to start from it.
 */
interface BookableContent {

    /** Current availability; null until the backend sent one. */
    var availability: Availability?

    /** Name of the place where the content takes place. */
    var placeName: String?

    /** Id shared by all recurrences of the same content. */
    var baseId: String?

    /** Shopping cart catalog a booking of this content orders from; null when it has none. */
    var shoppingCartCatalogId: Long?

    /** When the content starts; null when it has no date. */
    val start: DateTime?

    /** The content's pictures; null for content without pictures of its own. */
    val images: ArrayList<ImageSet>?
        get() = null

    /** The content's description (HTML); null for content without one. */
    val text: String?
        get() = null

    /** The content's title (its BaseObjects title). */
    fun getTitle(): String?
}
