/*
 * Keeps a hotel chat conversation in Compose state by talking to a Phoenix socket channel and
 * storing messages through HotelChatManager. configureSocket must run first, because it builds the
 * socket and reads the topic that connectToChat needs. connectToChat then joins the channel, asks
 * for the full history once the join succeeds, and listens for new messages. Each list or single
 * message is saved, grouped into sections for display, and passed to loadMessageContent for
 * content details. Socket or join errors mark the chat offline and, when nothing is shown yet,
 * fill the list from stored messages; the unsent draft is restored on connect and saved on leave.
 */
package de.zenvevan.presentation.hotelChat

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.toMutableStateList
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel

import com.google.gson.Gson

import de.zenvevan.data.chat.ChatMessage
import de.zenvevan.data.chat.ChatState
import de.zenvevan.extensions.addMessage
import de.zenvevan.managers.HotelChatManager
import de.zenvevan.managers.MessageCenterManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.hotelChat.components.model.ChatMessageItemsSection
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.MessageCenterChatMessageDetailResponse
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import kotlin.Result

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.suspendCancellableCoroutine

import org.phoenixframework.Channel
import org.phoenixframework.Message
import org.phoenixframework.Socket

import timber.log.Timber

class HotelChatViewModel : ViewModel() {

    /**
     * Created by configureSocket and null until then, so connectToChat and sendMessage do nothing
     * before it runs.
     */
    private var socket: Socket? = null
    private var chatroom: Channel? = null
    private var topic: String? = null
    private var manager = HotelChatManager

    /**
     * Sections shown by the UI. updateAllMessages replaces the whole list, while
     * handleMessageReceived appends to it.
     */
    var messagesGrouped = mutableStateListOf<ChatMessageItemsSection>()

    val messageToSend = mutableStateOf("")

    val isChatOffline = mutableStateOf(false)

    fun configureSocket(url: String) {
        // A missing user gives null token and topic rather than an early return.
        val token = UserManager.user?.chat?.token
        topic = UserManager.user?.chat?.topic

        val language = PreferencesManager.instance().userLanguage
        val paramsHashMap = hashMapOf<String, Any?>(
            "token" to token,
            "locale" to language
        )
        socket = Socket(url, paramsHashMap).apply {
            onOpen {
                Timber.e("CHAT", "Socket Opened")
            }
        }
        socket?.onClose {
            Timber.e("CHAT", "Socket Closed")
        }
        // Any socket error switches the UI to offline mode.
        socket?.onError { throwable, response -> handleSocketError() }
    }

    fun connectToChat() {
        // Without a topic from configureSocket there is no channel to join.
        if(topic == null) return

        socket?.connect()
        // The !! cannot throw here because of the null check above.
        chatroom = socket?.channel(topic!!)

        // Registered before the join, so messages that arrive right after joining are handled.
        chatroom?.on("message:received") {
            handleMessageReceived(it)
        }

        chatroom?.join()?.receive("ok") {
            Timber.e("Joined the chatroom")
            // A successful join clears an earlier offline flag and reloads the full history.
            isChatOffline.value = false
            retrieveAllMessages()
        }?.receive("error") {
            Timber.e("failed to join the chatroom, $it")
            handleSocketError()
        }

        // Restores the draft saved by leaveChat, or an empty string when no state was stored.
        messageToSend.value = manager.loadChatState()?.lastTypedMessage ?: ""
    }

    fun leaveChat() {
        chatroom?.leave()
        socket?.disconnect { }

        // Stores the draft so the next connectToChat can restore it.
        val chatState = ChatState(
            lastTypedMessage = messageToSend.value
        )
        manager.saveChatState(chatState)
    }

    fun updateMessageToSend(text: String) {
        messageToSend.value = text
    }

    fun sendMessage() {
        val payload = mapOf("text" to messageToSend.value)

        // The input is cleared only when the server confirms the push, so a failed send keeps the
        // text.
        chatroom?.push("message:sent", payload)?.receive("ok") {
            messageToSend.value = ""

            AnalyticsTrackingManager.trackEvent("Chat", "message_sent")
            Timber.e("CHAT MESSAGE SENT")
        }?.receive("error") {
            Timber.e("CHAT SEND ERROR $it")
        }
    }

    private fun retrieveAllMessages() {
        // An empty payload asks for the whole history, and the reply payload is parsed as a JSON
        // array of messages.
        chatroom?.push("message:list", hashMapOf<String, Any>())?.
        receive("ok") {
            Timber.e("retrieved $it")
            handleAllMessagesReceived(it.payloadJson)
        }?.receive("error") {
            Timber.e("CHAT RETRIEVE ALL ERROR $it")
        }
    }

    private fun handleAllMessagesReceived(payload: String) {
        // The parsed history is stored through the manager before the display is rebuilt from it.
        val chatMessages = ArrayList(Gson().fromJson(payload, Array<ChatMessage>::class.java).toList())
        manager.saveMessages(chatMessages)
        updateAllMessages(chatMessages)
    }

    private fun handleSocketError() {
        isChatOffline.value = true
        // Loads from the database only when nothing is shown, so messages already on screen are
        // not overwritten.
        if(messagesGrouped.isEmpty()) {
            updateAllMessages(messages = manager.loadAllMessagesFromDB() ?: arrayListOf())
        }
    }

    private fun handleMessageReceived(it: Message) {
        val chatMessage = Gson().fromJson(it.payloadJson, ChatMessage::class.java)
        Timber.e("CHAT MESSAGE RECEIVED: $it")
        manager.saveMessage(chatMessage)
        // Adds the message to the existing sections instead of rebuilding them, then recomputes
        // the count.
        messagesGrouped.addMessage(chatMessage)
        loadMessageContent(chatMessage)
        updateLastItemIndex()
    }

    /**
     * Builds a new section list from the messages in order and puts it in place of the current
     * state list.
     */
    private fun updateAllMessages(messages: ArrayList<ChatMessage>) {
        val messageItemsSection = arrayListOf<ChatMessageItemsSection>()
        messages.forEach { message ->
            messageItemsSection.addMessage(message)
            loadMessageContent(message)
        }
        messagesGrouped = messageItemsSection.toMutableStateList()
        updateLastItemIndex()
    }

    /**
     * Emits success(null) when there is nothing to load. Otherwise it emits null first as a
     * loading marker, then the detail result.
     */
    fun loadMessageContent(chatMessage: ChatMessage?): Flow<Result<ChatMessage?>?> = flow {
        if (chatMessage == null || !chatMessage.hasContent) {
            emit(Result.success(null))
        } else {
            emit(null)
            emit(loadMessageDetailSuspend(chatMessage))
        }
    }

    /**
     * Wraps the callback-based detail request so the flow can suspend until the handler resumes
     * it.
     */
    private suspend fun loadMessageDetailSuspend(chatMessage: ChatMessage) = suspendCancellableCoroutine { cont ->
        MessageCenterManager.loadMessageDetail(
            chatId = chatMessage.chatId,
            id = chatMessage.id,
            responseCallback = ChatMessageDetailResponseHandler(cont)
        )
        cont.invokeOnCancellation { }
    }

    /**
     * Resumes the waiting continuation once from whichever callback fires.
     */
    private inner class ChatMessageDetailResponseHandler(
        private val continuation: CancellableContinuation<Result<ChatMessage?>>
    ) : ResponseCallbackSimpleImpl<MessageCenterChatMessageDetailResponse>(
        callbackType = CallbackType.MESSAGE_CENTER_CHAT_MESSAGE_DETAIL_GET
    ) {
        override fun onSuccess(response: MessageCenterChatMessageDetailResponse) {
            val newMessage = response.chatMessage
            var chatMessage: ChatMessage? = null

            // Finds the displayed copy of the message by id, so the update lands on the object the
            // UI already holds.
            for (section in messagesGrouped) {
                val sectionMessage = section.messageItems.find { it.id == newMessage.id }
                if (sectionMessage?.chatMessage != null) {
                    chatMessage = sectionMessage.chatMessage
                    break
                }
            }

            // A message that is no longer shown gives success(null) rather than an error.
            if (chatMessage == null) {
                continuation.resume(Result.success(null)) { }
                return
            }

            // Only these three content fields are copied, and the rest of the displayed message
            // stays as it is.
            chatMessage.contentTitle = newMessage.contentTitle
            chatMessage.contentIconUrl = newMessage.contentIconUrl
            chatMessage.contentDeeplink = newMessage.contentDeeplink

            manager.saveMessage(chatMessage)

            continuation.resume(Result.success(chatMessage)) { }
        }

        override fun onError(response: MessageCenterChatMessageDetailResponse, customErrorType: ResponseCallback.CustomErrorType?) {
            // Errors also resume with success(null), which is the same result as a message that is
            // no longer displayed.
            continuation.resume(Result.success(null))  { }
        }
    }

    /**
     * Public state that updateLastItemIndex keeps in step with messagesGrouped after every rebuild
     * or append.
     */
    val lastItemIndex = mutableIntStateOf(0)

    private fun updateLastItemIndex() {
        var lastIndex = 0
        if (messagesGrouped.isNotEmpty()) {
            messagesGrouped.forEach {
                // Each section counts once for itself and once for each of its messages, so
                // sections of 3 and 2 messages give (1+3)+(1+2)=7.
                lastIndex += 1 + it.messageItems.size
            }
        }
        lastItemIndex.intValue = lastIndex
    }
}
