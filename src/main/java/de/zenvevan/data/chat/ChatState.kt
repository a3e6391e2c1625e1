package de.zenvevan.data.chat

/**
 * Holds the state of a chat, such as the message the user last typed.
 */
open class ChatState(
        var lastTypedMessage: String? = null
)
