/*
 * Copies the single uid of a LoginProviderExtras into a Realm object and back.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.LoginProviderExtras
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring LoginProviderExtras, embedded in its LoginProviderRealm.
 */
@RealmClass(embedded = true)
open class LoginProviderExtrasRealm(
    var uid: String? = null
) : RealmObject(), RealmPersistable<LoginProviderExtras, LoginProviderExtrasRealm> {

    /**
     * Sets the uid on this instance and returns the instance. A null uid stays null.
     */
    override fun createRealmInstance(referenceObject: LoginProviderExtras): LoginProviderExtrasRealm = apply {
        uid = referenceObject.uid
    }

    /**
     * Returns a new plain object built from the stored uid.
     */
    override fun detachRealmInstance(): LoginProviderExtras = LoginProviderExtras(uid)
}
