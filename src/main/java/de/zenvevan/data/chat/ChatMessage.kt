/*
 * Plain mutable record of one chat message, with optional attached content given by a title, an
 * icon URL and a deeplink.
 */
package de.zenvevan.data.chat

data class ChatMessage(
    var id: Long = 0,
    var chatId: Long = 0,
    var text: String? = null,
    var sentAt: String? = null,
    var createdBy: String? = null,
    var hasContent: Boolean = false,
    var contentTitle: String? = null,
    var contentIconUrl: String? = null,
    var contentDeeplink: String? = null
)
