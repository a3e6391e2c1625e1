/*
 * Converts a chat message between the plain ChatMessage object and a Realm record keyed by id,
 * copying eight scalar fields with no nested lists. As with other RealmPersistable models,
 * createRealmInstance fills and returns the receiver, and detachRealmInstance builds a new plain
 * object. Each @RealmField annotation pins the stored field name, so renaming a Kotlin property
 * does not change that name.
 */
package de.zenvevan.services.database.models.chat

import de.zenvevan.data.chat.ChatMessage
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass
import io.realm.annotations.RealmField

@RealmClass
open class ChatMessageRealm(
    @PrimaryKey @RealmField("id") var id: Long = 1,
    @RealmField("text") var text: String? = null,
    @RealmField("sentAt") var sentAt: String? = null,
    @RealmField("createdBy") var createdBy: String? = null,
    @RealmField("hasContent") var hasContent: Boolean = false,
    @RealmField("contentTitle") var contentTitle: String? = null,
    @RealmField("contentIconUrl") var contentIconUrl: String? = null,
    @RealmField("contentDeeplink") var contentDeeplink: String? = null
) : RealmObject(), RealmPersistable<ChatMessage, ChatMessageRealm> {

    override fun createRealmInstance(referenceObject: ChatMessage): ChatMessageRealm {
        id = referenceObject.id
        text = referenceObject.text
        sentAt = referenceObject.sentAt
        createdBy = referenceObject.createdBy
        // The content fields below are copied whatever hasContent holds.
        hasContent = referenceObject.hasContent
        contentTitle = referenceObject.contentTitle
        contentIconUrl = referenceObject.contentIconUrl
        contentDeeplink = referenceObject.contentDeeplink

        return this
    }

    /**
     * The result is a separate ChatMessage, so later changes to it do not touch this record.
     */
    override fun detachRealmInstance(): ChatMessage {
        val message = ChatMessage()
        message.id = id
        message.text = text
        message.sentAt = sentAt
        message.createdBy = createdBy
        message.hasContent = hasContent
        message.contentTitle = contentTitle
        message.contentIconUrl = contentIconUrl
        message.contentDeeplink = contentDeeplink
        return message
    }
}
