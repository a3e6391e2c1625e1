/*
 * Starts message-center web requests and, when the server reports that data is unchanged, answers
 * the caller from the Volley response cache. Each method creates its own WSMessageCenter and
 * installs a not-modified listener. That listener looks up the cached response and passes it to
 * defaultNotModifiedHandling. The method then installs an empty request processor and sends the
 * request wrapped in a RestCallback.
 */
package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.managers.WSMessageCenter
import de.zenvevan.services.webservice.response.MessageCenterChatMessageDetailResponse
import de.zenvevan.services.webservice.response.MessageCenterOverviewRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager

object MessageCenterManager : BaseManager() {

    /**
     * Load the overview
     *
     * @param responseCallback - restCallback for this request
     */
    fun loadOverview(responseCallback: ResponseCallback<MessageCenterOverviewRestResponse>) {
        val wsMessageCenter = WSMessageCenter()
        // If no cached overview exists, the listener does nothing, so this path gives the caller
        // no callback.
        wsMessageCenter.setRequestStatusListener {
            val responseFromCache = VolleyManager.instance().getCache(
                responseCallback.callbackType,
                MessageCenterOverviewRestResponse::class.java
            )
            if (responseFromCache != null) {
                responseCallback.defaultNotModifiedHandling(responseFromCache)
            }
        }
        // The processor has an empty body, so nothing extra is done with the response here.
        wsMessageCenter.setRequestProcessor { response -> }
        wsMessageCenter.getOverview(RestCallback(responseCallback))
    }

    /**
     * Load chat message details call for specified message id and chat id
     *
     * @param chatId           - target chat id
     * @param id               - target message id
     * @param responseCallback - restCallback for this request
     */
    fun loadMessageDetail(
        chatId: Long, id: Long,
        responseCallback: ResponseCallback<MessageCenterChatMessageDetailResponse>
    ) {
        val wsMessageCenter = WSMessageCenter()
        // The key combines both ids: message id 7 in chat 3 gives "_chat_message_detail=7_chat=3",
        // so each message gets its own cache entry.
        wsMessageCenter.uniqueCacheKey =
            "_chat_message_detail=" + id + "_chat=" + chatId
        wsMessageCenter.setRequestStatusListener {
            // Reads back with the same unique key set above; the overview lookup uses only the
            // callback type.
            val responseFromCache = VolleyManager.instance().getCache(
                responseCallback.callbackType,
                wsMessageCenter.uniqueCacheKey,
                MessageCenterChatMessageDetailResponse::class.java
            )
            if (responseFromCache != null) {
                responseCallback.defaultNotModifiedHandling(responseFromCache)
            }
        }
        wsMessageCenter.setRequestProcessor { response -> }
        wsMessageCenter.getChatMessageDetail(chatId, id, RestCallback(responseCallback))
    }
}
