package de.zenvevan.services.database.models.offer

import de.zenvevan.data.offer.BaseOfferContent
import io.realm.RealmObject
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * The [BaseOfferContent] part of a stored offer node, embedded in its parent row. Queries reach
 * its columns through the parent's "offer_content" link, e.g. "offer_content.favorite". Tags are
 * not stored: hidden content never reaches the database.
 */
@RealmClass(embedded = true)
open class OfferContentRealm(

    var title: String? = null,
    var banderole: BanderoleRealm? = null,
    @RealmField("order_index")
    var orderIndex: Int = 0,
    @RealmField("favorite")
    var favorite: Boolean = false

) : RealmObject() {

    /** Copies the common fields of [content] into this instance and returns it. */
    fun fillFrom(content: BaseOfferContent): OfferContentRealm = apply {
        title = content.title
        banderole = content.banderole?.let { BanderoleRealm().createRealmInstance(it) }
        orderIndex = content.orderIndex
        favorite = content.isFavorite()
    }

    /** Writes the stored fields back into [content]. */
    fun applyTo(content: BaseOfferContent) {
        content.title = title
        content.banderole = banderole?.detachRealmInstance()
        content.orderIndex = orderIndex
        content.setFavorite(favorite)
    }
}
