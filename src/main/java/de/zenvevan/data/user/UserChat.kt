package de.zenvevan.data.user

import java.io.Serializable

/**
 * The guest's access to the hotel chat: the socket token and the topic (channel) to join.
 */
class UserChat(
    var token: String? = null,
    var topic: String? = null
) : Serializable
