/*
 * Stores one navigation entry, made of a type, a title and an optional payload, as an embedded
 * Realm object. The payload is converted through NavigationPayloadRealm on saving and detached
 * with it on reading.
 */
package de.zenvevan.services.database.models.navigation

import de.zenvevan.data.navigation.Navigation
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring Navigation, embedded in the list or extras that hold it.
 */
@RealmClass(embedded = true)
open class NavigationRealm(
    var type: String? = null,
    var title: String? = null,
    var payload: NavigationPayloadRealm? = null
) : RealmObject(), RealmPersistable<Navigation, NavigationRealm> {

    override fun createRealmInstance(referenceObject: Navigation): NavigationRealm = apply {
        type = referenceObject.type
        title = referenceObject.title
        // A null payload stays null, so the detached Navigation has no payload either.
        payload = referenceObject.payload?.let { NavigationPayloadRealm().createRealmInstance(it) }
    }

    override fun detachRealmInstance(): Navigation = Navigation(type, title, payload?.detachRealmInstance())
}
