/*
 * Holds one chat message; every field, including the linked content's title, icon URL and
 * deeplink, may be null.
 */
package de.zenvevan.data.messageCenter

class MessageCenterChatMessageDetail(
    var id: Long? = null,
    var text: String? = null,
    var contentTitle: String? = null,
    var contentIconUrl: String? = null,
    var contentDeeplink: String? = null
)
