package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.Link
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model mirroring Link, keyed by its identifier so DBUser can look a link up by it.
 */
open class LinkRealm(
    @PrimaryKey
    var identifier: String? = null,
    var label: String? = null,
    var url: String? = null
) : RealmObject(), RealmPersistable<Link, LinkRealm> {

    override fun createRealmInstance(referenceObject: Link): LinkRealm = apply {
        identifier = referenceObject.identifier
        label = referenceObject.label
        url = referenceObject.url
    }

    override fun detachRealmInstance(): Link = Link(identifier, label, url)
}
