/*
 * Copies an OfferWebsite into a storable Realm object and back, the same way OfferRealm does. The
 * shared content goes through a new OfferContentRealm, and the link and its target are copied
 * directly.
 */
package de.zenvevan.services.database.models.offer

import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring an [OfferWebsite]; the common offer fields live in the embedded
 * [OfferContentRealm].
 */
@RealmClass
open class OfferWebsiteRealm(

    @PrimaryKey
    @RealmField("id")
    var id: Long = 0,
    @RealmField("offer_content")
    var offerContent: OfferContentRealm? = null,
    var url: String? = null,
    var urlTarget: String? = null

) : RealmObject(), RealmPersistable<OfferWebsite, OfferWebsiteRealm> {

    /**
     * Overwrites this instance and returns it, so a new OfferWebsiteRealm() is the usual receiver.
     */
    override fun createRealmInstance(referenceObject: OfferWebsite): OfferWebsiteRealm = apply {
        id = referenceObject.id
        offerContent = OfferContentRealm().fillFrom(referenceObject)
        url = referenceObject.url
        urlTarget = referenceObject.urlTarget
    }

    override fun detachRealmInstance(): OfferWebsite = OfferWebsite().also {
        it.id = id
        // If no content is stored, those fields stay as OfferWebsite() sets them.
        offerContent?.applyTo(it)
        it.url = url
        it.urlTarget = urlTarget
    }
}
