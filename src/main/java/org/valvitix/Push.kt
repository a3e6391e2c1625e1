package org.valvitix

import java.util.concurrent.ScheduledFuture

/**
 * One event sent to a [Channel] and the server's reply to it.
 *
 * [receive] hooks are called with the reply [Message] whose status ("ok", "error") they name, or
 * with a "timeout" message when no reply comes within the timeout. A hook added after the reply
 * came is called at once.
 */
class Push internal constructor(
    private val channel: Channel,
    private val event: String,
    private val payload: Map<String, Any?>,
    private var timeout: Long
) {

    /** This push's reference while it waits for a reply; null before it is sent. */
    internal var ref: String? = null
        private set

    private var receivedMessage: Message? = null
    private val hooks = mutableListOf<Pair<String, (Message) -> Unit>>()
    private var timeoutTask: ScheduledFuture<*>? = null

    /** Calls [callback] with the reply of status [status] ("ok", "error" or "timeout"). */
    fun receive(status: String, callback: (Message) -> Unit): Push {
        synchronized(channel.socket.lock) {
            val received = receivedMessage
            if (received != null && received.status == status) {
                callback(received)
            }
            hooks.add(status to callback)
            return this
        }
    }

    /** Sends the frame, with a fresh ref and timeout unless [startTimeout] already set them. */
    internal fun send() {
        if (receivedMessage?.status == "timeout") return
        if (ref == null) startTimeout()
        channel.socket.push(channel.topic, event, payload, ref, channel.joinRef)
    }

    /** Sends again as a new push (new ref), keeping the hooks. */
    internal fun resend(timeout: Long) {
        this.timeout = timeout
        reset()
        send()
    }

    /** Forgets the ref, reply and timeout; the hooks stay. */
    internal fun reset() {
        cancelTimeout()
        ref?.let { channel.pendingReplies.remove(it) }
        ref = null
        receivedMessage = null
    }

    /** Takes a ref, waits for its reply and triggers "timeout" if none comes in time. */
    internal fun startTimeout() {
        cancelTimeout()
        ref?.let { channel.pendingReplies.remove(it) }
        val newRef = channel.socket.makeRef()
        ref = newRef
        channel.pendingReplies[newRef] = this
        timeoutTask = channel.socket.schedule(timeout) {
            timeoutTask = null
            if (ref == newRef) trigger("timeout")
        }
    }

    internal fun cancelTimeout() {
        timeoutTask?.cancel(false)
        timeoutTask = null
    }

    /** The server's reply to this push arrived. */
    internal fun matchReply(message: Message) {
        cancelTimeout()
        ref?.let { channel.pendingReplies.remove(it) }
        receivedMessage = message
        hooks.filter { it.first == message.status }.forEach { it.second(message) }
    }

    /** A reply made on this side: [status] with an empty response. */
    internal fun trigger(status: String) {
        matchReply(
            Message(
                joinRef = channel.joinRef,
                ref = ref ?: "",
                topic = channel.topic,
                event = Channel.EVENT_REPLY,
                rawPayload = mapOf("status" to status, "response" to emptyMap<String, Any>()),
                payloadJson = "{}"
            )
        )
    }
}
