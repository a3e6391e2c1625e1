package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetMatch
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring BuffetMatch. The match id is the primary key, so saving a match again
 * replaces the stored one.
 */
@RealmClass
open class BuffetMatchRealm(

    @PrimaryKey var id: String = "",
    @RealmField("section") var section: String? = null,
    var voted: Boolean = false

) : RealmObject(), RealmPersistable<BuffetMatch, BuffetMatchRealm> {

    override fun createRealmInstance(referenceObject: BuffetMatch): BuffetMatchRealm {
        id = referenceObject.id
        section = referenceObject.section
        voted = referenceObject.voted
        return this
    }

    override fun detachRealmInstance(): BuffetMatch = BuffetMatch(id, section, voted)
}
