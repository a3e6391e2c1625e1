/*
 * Copies a LoginProvider, including its logged-in flag and optional extras, into a Realm object
 * and back. The extras go through LoginProviderExtrasRealm in both directions.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.LoginProvider
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model mirroring LoginProvider, keyed by its slug so DBUser can look a provider up by it.
 */
open class LoginProviderRealm(
    @PrimaryKey
    var slug: String? = null,
    var name: String? = null,
    var iconUrl: String? = null,
    var loginUrl: String? = null,
    var logoutUrl: String? = null,
    var logged: Boolean = false,
    var extras: LoginProviderExtrasRealm? = null
) : RealmObject(), RealmPersistable<LoginProvider, LoginProviderRealm> {

    override fun createRealmInstance(referenceObject: LoginProvider): LoginProviderRealm = apply {
        slug = referenceObject.slug
        name = referenceObject.name
        iconUrl = referenceObject.iconUrl
        loginUrl = referenceObject.loginUrl
        logoutUrl = referenceObject.logoutUrl
        logged = referenceObject.logged
        // A new LoginProviderExtrasRealm is built only when extras are present. A provider without
        // extras is stored with null.
        extras = referenceObject.extras?.let { LoginProviderExtrasRealm().createRealmInstance(it) }
    }

    /**
     * The arguments are positional, so their order must match the constructor of LoginProvider.
     * The four String? values in a row would still compile if swapped.
     */
    override fun detachRealmInstance(): LoginProvider = LoginProvider(
        slug, name, iconUrl, loginUrl, logoutUrl, logged, extras?.detachRealmInstance()
    )
}
