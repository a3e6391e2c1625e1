package de.zenvevan.services.database.models.buffet

import de.zenvevan.data.buffet.BuffetWinner
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring BuffetWinner. The match id is the primary key, so a second pick in the
 * same match replaces the first.
 */
@RealmClass
open class BuffetWinnerRealm(

    @PrimaryKey var id: String = "",
    var winnerId: String? = null

) : RealmObject(), RealmPersistable<BuffetWinner, BuffetWinnerRealm> {

    override fun createRealmInstance(referenceObject: BuffetWinner): BuffetWinnerRealm {
        id = referenceObject.id ?: ""
        winnerId = referenceObject.winnerId
        return this
    }

    override fun detachRealmInstance(): BuffetWinner = BuffetWinner(id, winnerId)
}
