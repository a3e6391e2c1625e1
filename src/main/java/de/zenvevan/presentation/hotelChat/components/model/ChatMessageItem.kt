/*
 * Turns a ChatMessage into the display model for one chat bubble. createFor copies the message's
 * id, text, chat id and content fields, keeps the original message, and formats its send time as
 * an hour string. The constructor defaults describe a start-aligned bubble with default colors.
 * Only guest-created messages switch to primary colors aligned to the end.
 */
package de.zenvevan.presentation.hotelChat.components.model

import androidx.compose.ui.Alignment
import de.zenvevan.R
import de.zenvevan.data.chat.ChatMessage
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime

/**
 * The color fields hold Android color resource ids from R.color, not resolved color values.
 */
data class ChatMessageItem(
    var id: Long = 0,
    var chatId: Long = 0,
    var text: String? = null,
    var hasContent: Boolean = false,
    var displayHour: String? = null,
    var backgroundColor: Int = R.color.message_bubble_default_background_color,
    var textColor: Int = R.color.black_87_opacity,
    var dateTextColor: Int = R.color.black_60_opacity,
    var alignment: Alignment.Horizontal = Alignment.Start,
    var contentTitle: String? = null,
    var contentIconUrl: String? = null,
    var contentDeeplink: String? = null,
    var chatMessage: ChatMessage? = null,
) {
    companion object {
        /**
         * The check against createdBy is an exact, case-sensitive match, so any other value keeps
         * the default styling.
         */
        private const val GUEST: String = "guest"

        fun createFor(message: ChatMessage): ChatMessageItem {
            val chatMessageItem = ChatMessageItem()

            chatMessageItem.id = message.id
            chatMessageItem.text = message.text
            chatMessageItem.chatId = message.chatId

            chatMessageItem.hasContent = message.hasContent
            chatMessageItem.displayHour = UtilsDate.getTimeFormatted(DateTime(message.sentAt))

            chatMessageItem.contentTitle = message.contentTitle
            chatMessageItem.contentIconUrl = message.contentIconUrl
            chatMessageItem.contentDeeplink = message.contentDeeplink

            // Keeps the source message so callers can reach fields not copied above.
            chatMessageItem.chatMessage = message

            // Apply the bubble colors and alignment
            if (message.createdBy == GUEST) {
                chatMessageItem.backgroundColor = R.color.color_primary
                chatMessageItem.textColor = R.color.color_on_primary
                chatMessageItem.dateTextColor = R.color.color_on_primary
                chatMessageItem.alignment = Alignment.End
            }

            return chatMessageItem
        }
    }
}
