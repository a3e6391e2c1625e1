/*
 * Builds the message center GET requests for the chat overview and for a single chat message.
 * Unlike the other managers, it reads the user token from PreferencesManager on every call, so a
 * token change reaches existing instances. Both paths put the token after a fixed section name.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.MessageCenterChatMessageDetailResponse
import de.zenvevan.services.webservice.response.MessageCenterOverviewRestResponse

class WSMessageCenter : WSBaseManager() {

    fun getOverview(restCallback: RestCallback<*>) {
        // Here the token comes after "overview", for example v3/message_center/overview/<token>.
        val REST_RESOURCE_MESSAGE_CENTER_OVERVIEW = String.format("%s/%s/%s/%s", "v3", "message_center", "overview", PreferencesManager.instance().userToken)
        GET(REST_RESOURCE_MESSAGE_CENTER_OVERVIEW, null, MessageCenterOverviewRestResponse::class.java, restCallback)
    }

    /**
     * Get the chat message detail
     * @param chatId the chat id
     * @param id the message id
     */
    fun getChatMessageDetail(chatId: Long, id: Long, restCallback: RestCallback<*>) {
        // With chat 12 and message 345, the path is
        // v3/message_center/chats/<token>/12/message/345.
        val REST_RESOURCE_MESSAGE_CENTER_CHATS = String.format("%s/%s/%s/%s/%s/%s/%s", "v3", "message_center", "chats", PreferencesManager.instance().userToken, chatId.toString(), "message", id.toString())
        GET(REST_RESOURCE_MESSAGE_CENTER_CHATS, null, MessageCenterChatMessageDetailResponse::class.java, restCallback)
    }

}
