package de.zenvevan.services.webservice.response

import de.zenvevan.data.messageCenter.MessageCenterOverview

/**
 * The message center overview: badge and count of the unread notifications and chat messages;
 * null when the answer carries none.
 */
class MessageCenterOverviewRestResponse(
    var overview: MessageCenterOverview? = null
) : BaseRestResponse()
