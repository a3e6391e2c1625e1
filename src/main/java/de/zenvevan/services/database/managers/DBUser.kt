/*
 * Persists the signed-in user and related lookup records in Realm. Only one user is kept: saveUser
 * clears every UserRealm row before inserting. Lookups filter on a single string field and return
 * the first match detached, or null. Pinboard profile edits load the first stored user inside a
 * transaction, change its profile link, write it back and return a detached copy.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.user.Link
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.PinboardProfile
import de.zenvevan.data.user.User
import de.zenvevan.services.callbacks.DataBaseCallback
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.user.LinkRealm
import de.zenvevan.services.database.models.user.LoginProviderRealm
import de.zenvevan.services.database.models.user.PinboardProfileRealm
import de.zenvevan.services.database.models.user.UserRealm
import de.zenvevan.services.webservice.response.UserResponse
import io.realm.Realm
import io.realm.kotlin.delete
import io.realm.kotlin.where

open class DBUser(val realm: Realm = Realm.getDefaultInstance()) {

    /**
     * Deleting first leaves exactly one stored user even when the new user's key differs from the
     * old one.
     */
    fun saveUser(user: User) {
        realm.useTransaction {
            it.delete<UserRealm>()
            it.insertOrUpdate(UserRealm().createRealmInstance(user))
        }
    }

    /**
     * findFirst gives null when no user has this token, so the result is null then.
     */
    fun loadUser(token: String?): User? {
        realm.use {
            return it.where<UserRealm>()
                    .equalTo("token", token)
                    .findFirst()
                    ?.detachRealmInstance()
        }
    }

    /**
     * The lookup runs on the calling thread; only delivering the UserResponse goes through the
     * callback's main-thread method.
     */
    fun loadUser(token: String?, dataBaseCallback: DataBaseCallback<UserResponse>) {
        val response = UserResponse().apply {
            this.user = loadUser(token)
        }
        dataBaseCallback.deliverResponseOnMainThread(response)
    }

    fun getLinkForKey(key: String): Link? {
        realm.use {
            return it.where<LinkRealm>()
                    .equalTo("identifier", key)
                    .findFirst()?.detachRealmInstance()
        }
    }

    fun getLoginProviderBySlug(slug: String): LoginProvider? {
        realm.use {
            return it.where<LoginProviderRealm>()
                    .equalTo("slug", slug)
                    .findFirst()
                    ?.detachRealmInstance()
        }
    }

    /**
     * The result is held in an outer variable because it is assigned inside the transaction block;
     * it stays null when no user is stored.
     */
    fun deletePinboardProfile(): User? {
        var userWrapper: User? = null
        realm.useTransaction {
            val user = it.where<UserRealm>().findFirst()

            user?.apply {
                // Deleting the profile object from Realm also clears the user's link to it.
                this.pinboardProfile?.deleteFromRealm()
                it.insertOrUpdate(this)
            }

            userWrapper = user?.detachRealmInstance()
        }
        return userWrapper
    }

    /**
     * The new profile is built from the argument and set on the managed user, so the change is
     * written within this transaction.
     */
    fun updatePinboardProfile(pinboardProfile: PinboardProfile): User? {
        var userWrapper: User? = null
        realm.useTransaction {
            val user = it.where<UserRealm>().findFirst()

            user?.apply {
                this.pinboardProfile = PinboardProfileRealm().createRealmInstance(pinboardProfile)
                it.insertOrUpdate(this)
            }

            userWrapper = user?.detachRealmInstance()
        }
        return userWrapper
    }

    /**
     * Removes every stored user record, not only the one matching a token.
     */
    fun deleteUser() {
        realm.useTransaction {
            it.delete<UserRealm>()
        }
    }
}
