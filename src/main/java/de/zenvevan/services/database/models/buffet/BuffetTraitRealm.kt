/*
 * Carries a BuffetTrait's name and image into a Realm row and back: createRealmInstance fills this
 * instance and returns it, and detachRealmInstance builds a new BuffetTrait from the two stored
 * fields.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetTrait
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring BuffetTrait, stored inside an info section.
 */
@RealmClass
open class BuffetTraitRealm(

    var name: String? = null,
    var image: String? = null

) : RealmObject(), RealmPersistable<BuffetTrait, BuffetTraitRealm> {

    /**
     * Both fields are overwritten, so a null in the trait clears the stored value.
     */
    override fun createRealmInstance(referenceObject: BuffetTrait): BuffetTraitRealm {
        name = referenceObject.name
        image = referenceObject.image
        return this
    }

    override fun detachRealmInstance(): BuffetTrait = BuffetTrait(name, image)
}
