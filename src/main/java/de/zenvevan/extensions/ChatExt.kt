/*
 * Inserts a chat message into sections grouped by its formatted sent date, and adds a new section
 * when no header matches that date.
 */
package de.zenvevan.extensions

import androidx.compose.runtime.mutableStateListOf
import de.zenvevan.data.chat.ChatMessage
import de.zenvevan.presentation.hotelChat.components.model.ChatMessageItem
import de.zenvevan.presentation.hotelChat.components.model.ChatMessageItemsSection
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime

fun MutableList<ChatMessageItemsSection>.addMessage(chatMessage: ChatMessage) {
    val formattedSentDate = UtilsDate.formatPostListDate(
        DateTime(chatMessage.sentAt)
    )
    // Scans the sections in order and appends to the first one whose header equals the formatted
    // date; the labeled return leaves addMessage, so no duplicate section is created.
    forEach { section ->
        if (section.header == formattedSentDate) {
            val chatMessageItem = ChatMessageItem.createFor(chatMessage)
            section.messageItems.add(chatMessageItem)
            return@addMessage
        }
    }
    // If no existing section is found, create a new section for the sentDate
    val section = ChatMessageItemsSection(
        formattedSentDate,
        mutableStateListOf(ChatMessageItem.createFor(chatMessage))
    )
    // New sections go at the end, so section order follows insertion order rather than date order.
    add(section)
}
