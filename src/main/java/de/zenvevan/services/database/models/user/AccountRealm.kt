package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.Account
import de.zenvevan.data.user.Link
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring Account. It is embedded in its UserRealm; its links are stored on their own
 * so they can be found by identifier.
 */
@RealmClass(embedded = true)
open class AccountRealm(
    var firstName: String? = null,
    var lastName: String? = null,
    var email: String? = null,
    var links: RealmList<LinkRealm>? = null
) : RealmObject(), RealmPersistable<Account, AccountRealm> {

    override fun createRealmInstance(referenceObject: Account): AccountRealm = apply {
        firstName = referenceObject.firstName
        lastName = referenceObject.lastName
        email = referenceObject.email
        links = referenceObject.links?.convertToRealmList(LinkRealm::class.java)
    }

    override fun detachRealmInstance(): Account = Account(
        firstName,
        lastName,
        email,
        links?.detachRealmList<Link>()
    )
}
