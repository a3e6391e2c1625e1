package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject

/**
 * Realm model mirroring PinboardProfile. It is stored on its own, so deleting it leaves its
 * UserRealm without a profile.
 */
open class PinboardProfileRealm(
    var name: String? = null,
    var email: String? = null,
    var imageUrl: String? = null,
    var isRegistered: Boolean = false
) : RealmObject(), RealmPersistable<PinboardProfile, PinboardProfileRealm> {

    override fun createRealmInstance(referenceObject: PinboardProfile): PinboardProfileRealm = apply {
        name = referenceObject.name
        email = referenceObject.email
        imageUrl = referenceObject.imageUrl
        isRegistered = referenceObject.isRegistered
    }

    override fun detachRealmInstance(): PinboardProfile = PinboardProfile(name, email, imageUrl, isRegistered)
}
