package de.zenvevan.services.database.models

import de.zenvevan.data.ImageSet

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring ImageSet: the same six picture URLs. It is embedded: it lives only inside
 * the object whose pictures it holds.
 */
@RealmClass(embedded = true)
@Suppress("PropertyName")
open class ImageSetRealm(
    var oneToOne_S: String? = null,
    var oneToOne_M: String? = null,
    var oneToOne_L: String? = null,
    var twoToOne_S: String? = null,
    var twoToOne_M: String? = null,
    var twoToOne_L: String? = null
) : RealmObject(), RealmPersistable<ImageSet, ImageSetRealm> {

    override fun createRealmInstance(referenceObject: ImageSet): ImageSetRealm = apply {
        oneToOne_S = referenceObject.oneToOne_S
        oneToOne_M = referenceObject.oneToOne_M
        oneToOne_L = referenceObject.oneToOne_L
        twoToOne_S = referenceObject.twoToOne_S
        twoToOne_M = referenceObject.twoToOne_M
        twoToOne_L = referenceObject.twoToOne_L
    }

    override fun detachRealmInstance(): ImageSet =
        ImageSet(oneToOne_S, oneToOne_M, oneToOne_L, twoToOne_S, twoToOne_M, twoToOne_L)
}
