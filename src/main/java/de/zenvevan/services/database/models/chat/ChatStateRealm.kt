package de.zenvevan.services.database.models.chat

import de.zenvevan.data.chat.ChatState
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

/**
 * Realm model mirroring ChatState. The chat has one state only: the primary key is always 1, so a
 * new save replaces the old state.
 */
@RealmClass
open class ChatStateRealm(
    @PrimaryKey @RealmField("id") var id: Long = 1,
    @RealmField("lastTypedMessage") var lastTypedMessage: String? = null
) : RealmObject(), RealmPersistable<ChatState, ChatStateRealm> {

    override fun createRealmInstance(referenceObject: ChatState): ChatStateRealm = apply {
        lastTypedMessage = referenceObject.lastTypedMessage
    }

    override fun detachRealmInstance(): ChatState = ChatState(lastTypedMessage)
}
