/*
 * Response wrapping one chat message detail, which is non-null and must always be supplied.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.messageCenter.MessageCenterChatMessageDetail

class MessageCenterChatMessageDetailResponse(
    var chatMessage: MessageCenterChatMessageDetail
): BaseRestResponse()
