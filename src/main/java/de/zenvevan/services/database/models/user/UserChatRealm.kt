/*
 * Copies the token and topic of a UserChat into a Realm object and back.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.UserChat
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring UserChat, embedded in its UserRealm.
 */
@RealmClass(embedded = true)
open class UserChatRealm(
    var token: String? = null,
    var topic: String? = null
) : RealmObject(), RealmPersistable<UserChat, UserChatRealm> {

    /**
     * Overwrites this instance and returns it. Null values stay null.
     */
    override fun createRealmInstance(referenceObject: UserChat): UserChatRealm = apply {
        token = referenceObject.token
        topic = referenceObject.topic
    }

    /**
     * The token comes first. Both values are String?, so swapping them would still compile.
     */
    override fun detachRealmInstance(): UserChat = UserChat(token, topic)
}
