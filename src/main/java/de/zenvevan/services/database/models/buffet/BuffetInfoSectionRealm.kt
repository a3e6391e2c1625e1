/*
 * Stores a buffet info section's type, headline, text and list of traits in Realm, converting each
 * trait through BuffetTraitRealm in both directions.
 */
package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetInfoSection
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring BuffetInfoSection, stored inside the buffet config.
 */
@RealmClass
open class BuffetInfoSectionRealm(

    var type: String? = null,
    var headline: String? = null,
    var text: String? = null,
    var traits: RealmList<BuffetTraitRealm> = RealmList()

) : RealmObject(), RealmPersistable<BuffetInfoSection, BuffetInfoSectionRealm> {

    /**
     * Replaces the trait list with a new RealmList holding one BuffetTraitRealm per trait, in the
     * same order; an empty list gives an empty RealmList.
     */
    override fun createRealmInstance(referenceObject: BuffetInfoSection): BuffetInfoSectionRealm {
        type = referenceObject.type
        headline = referenceObject.headline
        text = referenceObject.text
        traits = referenceObject.traits.convertToRealmList(BuffetTraitRealm::class.java)
        return this
    }

    /**
     * Builds a new plain section and detaches each trait into a fresh ArrayList, so the result
     * holds plain traits rather than Realm models.
     */
    override fun detachRealmInstance(): BuffetInfoSection {
        val section = BuffetInfoSection()
        section.type = type
        section.headline = headline
        section.text = text
        section.traits = traits.detachRealmList()
        return section
    }
}
