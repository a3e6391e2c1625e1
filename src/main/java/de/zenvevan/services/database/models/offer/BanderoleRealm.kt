/*
 * Carries a Banderole's text and its start and end colors into an embedded Realm object and back.
 * OfferContentRealm creates one only when the content has a banderole, and detaches it when
 * writing back.
 */
package de.zenvevan.services.database.models.offer

import de.zenvevan.data.offer.Banderole
import de.zenvevan.services.database.models.RealmPersistable
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring an offer's [Banderole], embedded in the offer content it decorates.
 */
@RealmClass(embedded = true)
open class BanderoleRealm(

    var text: String? = null,
    var startColor: String? = null,
    var endColor: String? = null

) : RealmObject(), RealmPersistable<Banderole, BanderoleRealm> {

    override fun createRealmInstance(referenceObject: Banderole): BanderoleRealm = apply {
        text = referenceObject.text
        startColor = referenceObject.startColor
        endColor = referenceObject.endColor
    }

    /**
     * All three values pass through unchanged, nulls included.
     */
    override fun detachRealmInstance(): Banderole = Banderole(text, startColor, endColor)
}
