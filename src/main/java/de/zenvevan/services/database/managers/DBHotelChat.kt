/*
 * Saves chat messages and a single chat state, and loads them back as detached objects. Writes go
 * through useTransaction. Loads close the held Realm. The companion wipes both tables inside the
 * caller's write transaction.
 */
package de.zenvevan.services.database.managers

import de.zenvevan.data.chat.ChatMessage
import de.zenvevan.data.chat.ChatState
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.extensions.useTransaction
import de.zenvevan.services.database.models.chat.ChatMessageRealm
import de.zenvevan.services.database.models.chat.ChatStateRealm
import io.realm.Realm
import io.realm.RealmList

class DBHotelChat(val realm: Realm = Realm.getDefaultInstance()) {
    fun saveMessage(chatMessage: ChatMessage) {
        useTransaction(realm, Realm.Transaction {
            it.insertOrUpdate(ChatMessageRealm().createRealmInstance(chatMessage))
        })
    }

    /**
     * Replaces every stored message with the given list. The delete and the inserts share one
     * transaction, so readers see either the old set or the new one. Plain insert is enough
     * because the table was just emptied.
     */
    fun saveMessages(chatMessages: ArrayList<ChatMessage>) {
        useTransaction(realm, Realm.Transaction {
            it.delete(ChatMessageRealm::class.java)

            for (chatMessage in chatMessages) {
                it.insert(ChatMessageRealm().createRealmInstance(chatMessage))
            }
        })
    }

    fun loadMessages(): ArrayList<ChatMessage> {
        // Messages are copied out of Realm before use closes it.
        realm.use {
            return RealmList<ChatMessageRealm>()
                    .apply { addAll(it.copyFromRealm(it.where(ChatMessageRealm::class.java).findAll())) }
                    .detachRealmList()

        }
    }

    fun saveChatState(chatState: ChatState) {
        useTransaction(realm, Realm.Transaction {
            it.insertOrUpdate(ChatStateRealm().createRealmInstance(chatState))
        })
    }

    fun loadChatState(): ChatState? {
        realm.use {
            // The chat state is read as the single row with primary key 1L. The result is null
            // when no state has been saved.
            return DBFind.byPrimaryKey(realm, ChatStateRealm::class.java, 1L)?.detachRealmInstance()
        }
    }


    companion object {
        /**
         * Realm allows these deletes only inside a write transaction, which the caller must have
         * open.
         */
        fun deleteChatDataWithoutTransaction(realm: Realm) {
            realm.delete(ChatMessageRealm::class.java)
            realm.delete(ChatStateRealm::class.java)
        }
    }
}
