/*
 * Maps a whole User to its Realm form and back. Each single-object part goes through its own Realm
 * model and that model's createRealmInstance or detachRealmInstance. The providers and stays go
 * through the list conversion helpers.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm model mirroring User, keyed by the user token. DBUser keeps at most one.
 */
open class UserRealm(
    @PrimaryKey
    var token: String? = null,
    var account: AccountRealm? = null,
    var loginProviders: RealmList<LoginProviderRealm> = RealmList(),
    var loginConfiguration: LoginConfigurationRealm? = null,
    var pinboardProfile: PinboardProfileRealm? = null,
    var stays: RealmList<UserStayRealm> = RealmList(),
    var chat: UserChatRealm? = null
) : RealmObject(), RealmPersistable<User, UserRealm> {

    /**
     * Fills this instance and returns it. The account, login configuration, pinboard profile and
     * chat each get a new Realm object only when the User has that part; otherwise the field is
     * set to null. The provider and stay lists are reassigned on every call.
     */
    override fun createRealmInstance(referenceObject: User): UserRealm = apply {
        token = referenceObject.token
        account = referenceObject.account?.let { AccountRealm().createRealmInstance(it) }
        loginProviders = referenceObject.loginProviders.convertToRealmList(LoginProviderRealm::class.java)
        loginConfiguration = referenceObject.loginConfiguration?.let { LoginConfigurationRealm().createRealmInstance(it) }
        pinboardProfile = referenceObject.pinboardProfile?.let { PinboardProfileRealm().createRealmInstance(it) }
        stays = referenceObject.stays.convertToRealmList(UserStayRealm::class.java)
        chat = referenceObject.chat?.let { UserChatRealm().createRealmInstance(it) }
    }

    /**
     * Named arguments keep each field matched to its slot. detachRealmList gets the plain element
     * type explicitly.
     */
    override fun detachRealmInstance(): User = User(
        token = token,
        account = account?.detachRealmInstance(),
        loginProviders = loginProviders.detachRealmList<LoginProvider>(),
        loginConfiguration = loginConfiguration?.detachRealmInstance(),
        pinboardProfile = pinboardProfile?.detachRealmInstance(),
        stays = stays.detachRealmList<UserStay>(),
        chat = chat?.detachRealmInstance()
    )
}
