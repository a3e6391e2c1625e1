package org.valvitix

import java.util.concurrent.ScheduledFuture

/**
 * One topic on a [Socket]: [join] it, listen to its events with [on], [push] events to it and
 * [leave] it.
 *
 * Pushes made before the join succeeds wait in a buffer and go out once it does. A channel whose
 * connection dropped or whose join failed joins again: right away when the socket reopens, or
 * after a growing delay while the socket stays open.
 */
class Channel internal constructor(
    val topic: String,
    params: Map<String, Any?>,
    internal val socket: Socket
) {

    internal enum class State { CLOSED, ERRORED, JOINED, JOINING, LEAVING }

    internal companion object {
        const val EVENT_JOIN = "phx_join"
        const val EVENT_LEAVE = "phx_leave"
        const val EVENT_REPLY = "phx_reply"
        const val EVENT_ERROR = "phx_error"
        const val EVENT_CLOSE = "phx_close"

        /** Milliseconds before the n-th rejoin attempt (the last one repeats). */
        private val REJOIN_STEPS = longArrayOf(1000, 2000, 5000, 10000)
    }

    private class Binding(val event: String, val ref: Int, val callback: (Message) -> Unit)

    internal var state = State.CLOSED
    private var timeout = Socket.DEFAULT_TIMEOUT
    private var joinedOnce = false
    private val bindings = mutableListOf<Binding>()
    private var bindingRef = 0
    private val pushBuffer = mutableListOf<Push>()

    /** Pushes sent and waiting for their reply, by ref. */
    internal val pendingReplies = HashMap<String, Push>()

    private var rejoinTask: ScheduledFuture<*>? = null
    private var rejoinTries = 0

    internal val joinPush: Push = Push(this, EVENT_JOIN, params, timeout)

    init {
        // Registered before anyone else's hooks, so the channel is joined when theirs run.
        joinPush.receive("ok") {
            state = State.JOINED
            rejoinTries = 0
            cancelRejoin()
            pushBuffer.forEach { it.send() }
            pushBuffer.clear()
        }
        joinPush.receive("error") {
            state = State.ERRORED
            if (socket.isConnected) scheduleRejoin()
        }
        joinPush.receive("timeout") {
            // The server may still join later: leave that join and try again.
            Push(this, EVENT_LEAVE, emptyMap(), timeout).send()
            state = State.ERRORED
            joinPush.reset()
            if (socket.isConnected) scheduleRejoin()
        }
    }

    /** The join's reference; replies and events of an older join are ignored. */
    internal val joinRef: String?
        get() = joinPush.ref

    /**
     * Calls [callback] with each [event] of this topic.
     *
     * @return The binding's reference.
     */
    fun on(event: String, callback: (Message) -> Unit): Int {
        synchronized(socket.lock) {
            val ref = bindingRef++
            bindings.add(Binding(event, ref, callback))
            return ref
        }
    }

    /**
     * Joins the topic (once per channel); the returned push gets the server's "ok" or "error"
     * reply, or "timeout".
     */
    fun join(timeout: Long = this.timeout): Push {
        synchronized(socket.lock) {
            check(!joinedOnce) { "Tried to join channel $topic more than once; make a new channel with Socket.channel" }
            joinedOnce = true
            this.timeout = timeout
            rejoin(timeout)
            return joinPush
        }
    }

    /**
     * Leaves the topic: the channel closes on the server's reply, its timeout, or at once when
     * nothing can be sent.
     */
    fun leave(timeout: Long = this.timeout): Push {
        synchronized(socket.lock) {
            cancelRejoin()
            joinPush.cancelTimeout()
            state = State.LEAVING
            val onClose: (Message) -> Unit = {
                state = State.CLOSED
                socket.remove(this)
            }
            val leavePush = Push(this, EVENT_LEAVE, emptyMap(), timeout)
            leavePush.receive("ok", onClose).receive("timeout", onClose)
            if (canPush()) {
                leavePush.send()
            } else {
                leavePush.trigger("ok")
            }
            return leavePush
        }
    }

    /**
     * Sends [event] with [payload] to the topic; the returned push gets the server's reply. Before
     * the channel is joined, it waits (its timeout already running).
     */
    fun push(event: String, payload: Map<String, Any?>, timeout: Long = this.timeout): Push {
        synchronized(socket.lock) {
            check(joinedOnce) { "Tried to push '$event' to '$topic' before joining. Use channel.join() before pushing events" }
            val push = Push(this, event, payload, timeout)
            if (canPush()) {
                push.send()
            } else {
                push.startTimeout()
                pushBuffer.add(push)
            }
            return push
        }
    }

    internal fun isJoinedOrJoining() = state == State.JOINED || state == State.JOINING

    private fun canPush() = socket.isConnected && state == State.JOINED

    /** Whether [message] is for this channel and its current join. */
    internal fun isMember(message: Message): Boolean {
        if (message.topic != topic) return false
        return message.joinRef == null || message.joinRef == joinRef
    }

    /** Hands an incoming message to the waiting push (a reply) or to the bindings (an event). */
    internal fun trigger(message: Message) {
        when (message.event) {
            EVENT_REPLY -> pendingReplies[message.ref]?.matchReply(message)
            EVENT_CLOSE -> {
                cancelRejoin()
                state = State.CLOSED
                socket.remove(this)
            }
            EVENT_ERROR -> {
                if (state == State.JOINING) joinPush.reset()
                if (state != State.LEAVING && state != State.CLOSED) {
                    state = State.ERRORED
                    if (socket.isConnected) scheduleRejoin()
                }
            }
        }
        if (message.event != EVENT_REPLY) {
            bindings.filter { it.event == message.event }.forEach { it.callback(message) }
        }
    }

    /** The socket reopened: a channel that lost its join joins again. */
    internal fun onSocketOpened() {
        cancelRejoin()
        rejoinTries = 0
        if (state == State.ERRORED) rejoin(timeout)
    }

    /** The socket closed: a leaving channel is done, a joined one needs a new join. */
    internal fun onSocketClosed() {
        cancelRejoin()
        when (state) {
            State.LEAVING -> {
                state = State.CLOSED
                socket.remove(this)
            }
            State.JOINED, State.JOINING -> {
                joinPush.reset()
                state = State.ERRORED
            }
            else -> Unit
        }
    }

    private fun rejoin(timeout: Long) {
        if (state == State.LEAVING) return
        socket.leaveOpenTopic(this)
        state = State.JOINING
        joinPush.resend(timeout)
    }

    private fun scheduleRejoin() {
        cancelRejoin()
        val delay = REJOIN_STEPS[minOf(rejoinTries, REJOIN_STEPS.size - 1)]
        rejoinTries++
        rejoinTask = socket.schedule(delay) {
            rejoinTask = null
            if (state == State.ERRORED && socket.isConnected) rejoin(timeout)
        }
    }

    private fun cancelRejoin() {
        rejoinTask?.cancel(false)
        rejoinTask = null
    }
}
