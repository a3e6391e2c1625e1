/*
 * Copies an Offer into a storable Realm object and back. createRealmInstance fills this instance
 * from the plain offer, and detachRealmInstance builds a new plain Offer. In both directions the
 * shared content goes through OfferContentRealm, and the place and cart fields are copied one by
 * one.
 */
package de.zenvevan.services.database.models.offer

import de.zenvevan.data.offer.Offer
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring an [Offer]; the common offer fields live in the embedded
 * [OfferContentRealm] ("offer_content.*"). The availability is not stored: it is always asked
 * from the backend.
 */
@RealmClass
open class OfferRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("offer_content")
    var offerContent: OfferContentRealm? = null,
    var place: String? = null,
    var placeName: String? = null,
    @RealmField("base_id")
    var baseId: String? = null,
    var shoppingCartCatalogId: Long? = null

) : RealmObject(), RealmPersistable<Offer, OfferRealm> {

    /**
     * Overwrites the receiver and returns it, because apply returns this, so call it on a new
     * OfferRealm(). A new content object is built on every call.
     */
    override fun createRealmInstance(referenceObject: Offer): OfferRealm = apply {
        id = referenceObject.id
        offerContent = OfferContentRealm().fillFrom(referenceObject)
        place = referenceObject.place
        placeName = referenceObject.placeName
        baseId = referenceObject.baseId
        shoppingCartCatalogId = referenceObject.shoppingCartCatalogId
    }

    override fun detachRealmInstance(): Offer = Offer().also {
        it.id = id
        // When no content is stored, the content fields stay as Offer() sets them.
        offerContent?.applyTo(it)
        it.place = place
        it.placeName = placeName
        it.baseId = baseId
        it.shoppingCartCatalogId = shoppingCartCatalogId
    }
}
