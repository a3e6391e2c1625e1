/*
 * Persists hotel chat messages and chat state through DBHotelChat. Each save runs on its own new
 * thread, so it returns before the write ends. Loads run on the caller's thread.
 */
package de.zenvevan.managers

import de.zenvevan.data.chat.ChatMessage
import de.zenvevan.data.chat.ChatState
import de.zenvevan.services.database.managers.DBHotelChat
import kotlin.concurrent.thread

object HotelChatManager : BaseManager() {

    fun saveMessage(chatMessage: ChatMessage) {
        thread {
            DBHotelChat().saveMessage(chatMessage)
        }
    }

    fun saveMessages(chatMessages: ArrayList<ChatMessage>) {
        thread {
            DBHotelChat().saveMessages(chatMessages)
        }
    }

    /**
     * Returns whatever DBHotelChat returns, null included.
     */
    fun loadAllMessagesFromDB(): ArrayList<ChatMessage>? {
        return DBHotelChat().loadMessages()
    }

    fun saveChatState(chatState: ChatState) {
        thread {
            DBHotelChat().saveChatState(chatState)
        }
    }

    fun loadChatState(): ChatState? {
        return DBHotelChat().loadChatState()
    }

}
