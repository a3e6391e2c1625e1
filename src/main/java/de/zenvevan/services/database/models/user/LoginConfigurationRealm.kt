/*
 * Copies the three lists of provider slugs in a LoginConfiguration into Realm lists and back. Each
 * direction gets its own list instances.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.LoginConfiguration
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring LoginConfiguration (lists of provider slugs), embedded in its UserRealm.
 */
@RealmClass(embedded = true)
open class LoginConfigurationRealm(
    var startupShowsLoginWith: RealmList<String> = RealmList(),
    var pinboardRequiresLoginWith: RealmList<String> = RealmList(),
    var bookingRequiresLoginWith: RealmList<String> = RealmList()
) : RealmObject(), RealmPersistable<LoginConfiguration, LoginConfigurationRealm> {

    /**
     * Each list is replaced by a new RealmList that holds the slugs in the same order; the old
     * list is not cleared. An empty source list gives an empty RealmList.
     */
    override fun createRealmInstance(referenceObject: LoginConfiguration): LoginConfigurationRealm = apply {
        startupShowsLoginWith = RealmList<String>().apply { addAll(referenceObject.startupShowsLoginWith) }
        pinboardRequiresLoginWith = RealmList<String>().apply { addAll(referenceObject.pinboardRequiresLoginWith) }
        bookingRequiresLoginWith = RealmList<String>().apply { addAll(referenceObject.bookingRequiresLoginWith) }
    }

    /**
     * ArrayList copies each stored list, so the returned configuration holds plain lists that do
     * not point into Realm.
     */
    override fun detachRealmInstance(): LoginConfiguration = LoginConfiguration(
        ArrayList(startupShowsLoginWith),
        ArrayList(pinboardRequiresLoginWith),
        ArrayList(bookingRequiresLoginWith)
    )
}
