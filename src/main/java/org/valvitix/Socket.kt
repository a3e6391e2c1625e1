package org.valvitix

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * The client end of a Phoenix-style channel socket over an OkHttp web socket.
 *
 * Every frame is a JSON array `[join_ref, ref, topic, event, payload]`. The socket owns the
 * connection, hands incoming frames to the [Channel]s whose topic they name, keeps the connection
 * alive with a "heartbeat" on the "phoenix" topic, buffers frames while it is not open and
 * reconnects with a growing delay after an unexpected close. [disconnect] closes it on purpose
 * (no reconnect); [connect] may open it again afterwards.
 *
 * Callbacks run on OkHttp's reader thread or the socket's timer thread.
 *
 * @param url The socket's end point, e.g. "ws://host/socket" ("/websocket" is appended when
 * missing; ws/wss are read as http/https).
 * @param params Sent as query parameters of the connection (null values are left out).
 */
class Socket(
    url: String,
    params: Map<String, Any?>? = null,
    private val client: OkHttpClient = OkHttpClient()
) {

    companion object {
        const val DEFAULT_TIMEOUT = 10_000L
        const val HEARTBEAT_INTERVAL = 30_000L
        const val WS_CLOSE_NORMAL = 1000
        internal const val PROTOCOL_VERSION = "2.0.0"
        internal const val HEARTBEAT_TOPIC = "phoenix"
        internal const val HEARTBEAT_EVENT = "heartbeat"

        /** Milliseconds before the n-th reconnect attempt (the last one repeats). */
        private val RECONNECT_STEPS = longArrayOf(10, 50, 100, 150, 200, 250, 500, 1000, 2000, 5000)

        /** The end point with "/websocket" and the query parameters added. */
        internal fun buildEndPoint(url: String, params: Map<String, Any?>?): HttpUrl {
            val httpForm = when {
                url.regionMatches(0, "ws:", 0, 3, ignoreCase = true) -> "http:" + url.substring(3)
                url.regionMatches(0, "wss:", 0, 4, ignoreCase = true) -> "https:" + url.substring(4)
                else -> url
            }
            val base = httpForm.toHttpUrlOrNull() ?: throw IllegalArgumentException("invalid socket url: $url")
            val builder = base.newBuilder()
            if (base.pathSegments.lastOrNull { it.isNotEmpty() } != "websocket") {
                builder.addPathSegment("websocket")
            }
            params?.forEach { (key, value) ->
                if (value != null) builder.addQueryParameter(key, value.toString())
            }
            builder.addQueryParameter("vsn", PROTOCOL_VERSION)
            return builder.build()
        }
    }

    /** Guards all state of the socket, its channels and their pushes. */
    internal val lock = Any()
    internal val gson: Gson = GsonBuilder().disableHtmlEscaping().create()

    private val endPoint: HttpUrl = buildEndPoint(url, params)

    private val timer: ScheduledExecutorService by lazy {
        ScheduledThreadPoolExecutor(1) { runnable ->
            Thread(runnable, "valvitix-socket-timer").apply { isDaemon = true }
        }.apply { removeOnCancelPolicy = true }
    }

    private var connection: WebSocket? = null
    private var open = false
    private var closeWasClean = false
    private var ref = 0L

    internal val channels = mutableListOf<Channel>()
    private val sendBuffer = mutableListOf<String>()

    private val openCallbacks = mutableListOf<() -> Unit>()
    private val closeCallbacks = mutableListOf<() -> Unit>()
    private val errorCallbacks = mutableListOf<(Throwable, Response?) -> Unit>()

    private var heartbeatTask: ScheduledFuture<*>? = null
    private var pendingHeartbeatRef: String? = null
    private var reconnectTask: ScheduledFuture<*>? = null
    private var reconnectTries = 0

    /** True while the web socket is open. */
    internal val isConnected: Boolean
        get() = synchronized(lock) { open }

    /** Called each time the connection opens. */
    fun onOpen(callback: () -> Unit) {
        synchronized(lock) { openCallbacks.add(callback) }
    }

    /** Called each time an open connection closes. */
    fun onClose(callback: () -> Unit) {
        synchronized(lock) { closeCallbacks.add(callback) }
    }

    /** Called when the connection fails or can't be made, with the server's answer if there was one. */
    fun onError(callback: (Throwable, Response?) -> Unit) {
        synchronized(lock) { errorCallbacks.add(callback) }
    }

    /** Opens the connection unless it is already open or opening. */
    fun connect() {
        synchronized(lock) {
            if (connection != null) return
            closeWasClean = false
            cancelReconnect()
            val request = Request.Builder().url(endPoint).build()
            connection = client.newWebSocket(request, Listener())
        }
    }

    /**
     * Closes the connection on purpose: no reconnect follows. Channels that were leaving are
     * closed; joined ones are rejoined when [connect] opens the socket again.
     */
    fun disconnect(code: Int = WS_CLOSE_NORMAL, reason: String? = null, callback: (() -> Unit)? = null) {
        synchronized(lock) {
            closeWasClean = true
            cancelReconnect()
            val webSocket = connection
            val wasOpen = open
            connection = null
            open = false
            stopHeartbeat()
            sendBuffer.clear()
            webSocket?.close(code, reason)
            channels.toList().forEach { it.onSocketClosed() }
            if (wasOpen) closeCallbacks.toList().forEach { it() }
            callback?.invoke()
        }
    }

    /** A new channel for [topic]; [Channel.join] joins it. */
    fun channel(topic: String, params: Map<String, Any?> = emptyMap()): Channel {
        synchronized(lock) {
            val channel = Channel(topic, params, this)
            channels.add(channel)
            return channel
        }
    }

    /** Next message reference, unique for this socket. */
    internal fun makeRef(): String {
        synchronized(lock) {
            ref = if (ref == Long.MAX_VALUE) 0 else ref + 1
            return ref.toString()
        }
    }

    /** Sends one frame now, or keeps it until the connection opens. */
    internal fun push(topic: String, event: String, payload: Map<String, Any?>, ref: String?, joinRef: String?) {
        synchronized(lock) {
            val frame = gson.toJson(arrayListOf(joinRef, ref, topic, event, payload))
            val webSocket = connection
            if (open && webSocket != null) {
                webSocket.send(frame)
            } else {
                sendBuffer.add(frame)
            }
        }
    }

    internal fun remove(channel: Channel) {
        synchronized(lock) { channels.remove(channel) }
    }

    /**
     * A new join of [channel]'s topic replaces any other joined or joining channel of that topic,
     * so the server never delivers a topic twice.
     */
    internal fun leaveOpenTopic(channel: Channel) {
        synchronized(lock) {
            channels.filter { it !== channel && it.topic == channel.topic && it.isJoinedOrJoining() }
                .forEach { it.leave() }
        }
    }

    /** Runs [action] under the socket's lock after [delayMillis]. */
    internal fun schedule(delayMillis: Long, action: () -> Unit): ScheduledFuture<*> =
        timer.schedule({ synchronized(lock) { action() } }, delayMillis, TimeUnit.MILLISECONDS)

    /** Reads one frame; null when it is not a five-element JSON array. */
    internal fun decode(text: String): Message? {
        val array = try {
            JsonParser.parseString(text).takeIf { it.isJsonArray }?.asJsonArray
        } catch (e: RuntimeException) {
            null
        } ?: return null
        if (array.size() < 5) return null
        fun stringAt(index: Int): String? = array.get(index).takeUnless { it.isJsonNull }?.asString
        val payload = array.get(4)
        val rawPayload: Map<String, Any> = if (payload.isJsonObject) {
            gson.fromJson(payload, object : TypeToken<Map<String, Any>>() {}.type)
        } else {
            emptyMap()
        }
        // A reply carries its content in "response"; an event's payload is its content.
        val content: JsonElement = if (payload.isJsonObject && payload.asJsonObject.has("response")) {
            payload.asJsonObject.get("response")
        } else {
            payload
        }
        return Message(
            joinRef = stringAt(0),
            ref = stringAt(1) ?: "",
            topic = stringAt(2) ?: "",
            event = stringAt(3) ?: "",
            rawPayload = rawPayload,
            payloadJson = gson.toJson(content)
        )
    }

    private fun handleOpen() {
        open = true
        reconnectTries = 0
        cancelReconnect()
        val webSocket = connection
        sendBuffer.forEach { webSocket?.send(it) }
        sendBuffer.clear()
        startHeartbeat()
        openCallbacks.toList().forEach { it() }
        channels.toList().forEach { it.onSocketOpened() }
    }

    private fun handleMessage(text: String) {
        val message = decode(text) ?: return
        if (message.topic == HEARTBEAT_TOPIC && message.ref == pendingHeartbeatRef) {
            pendingHeartbeatRef = null
        }
        channels.filter { it.isMember(message) }.forEach { it.trigger(message) }
    }

    /** The connection is gone without [disconnect]: channels error and a reconnect is planned. */
    private fun handleClose() {
        val wasOpen = open
        connection = null
        open = false
        stopHeartbeat()
        // Channels join again after the reconnect, so older buffered joins are not needed.
        sendBuffer.clear()
        channels.toList().forEach { it.onSocketClosed() }
        if (!closeWasClean) scheduleReconnect()
        if (wasOpen) closeCallbacks.toList().forEach { it() }
    }

    private fun startHeartbeat() {
        stopHeartbeat()
        heartbeatTask = timer.scheduleWithFixedDelay({
            synchronized(lock) { sendHeartbeat() }
        }, HEARTBEAT_INTERVAL, HEARTBEAT_INTERVAL, TimeUnit.MILLISECONDS)
    }

    private fun stopHeartbeat() {
        heartbeatTask?.cancel(false)
        heartbeatTask = null
        pendingHeartbeatRef = null
    }

    private fun sendHeartbeat() {
        if (!open) return
        if (pendingHeartbeatRef != null) {
            // The last heartbeat got no answer: the connection is dead even if TCP hasn't noticed.
            val webSocket = connection
            handleClose()
            webSocket?.cancel()
            return
        }
        val heartbeatRef = makeRef()
        pendingHeartbeatRef = heartbeatRef
        push(HEARTBEAT_TOPIC, HEARTBEAT_EVENT, emptyMap(), heartbeatRef, null)
    }

    private fun scheduleReconnect() {
        cancelReconnect()
        val delay = RECONNECT_STEPS[minOf(reconnectTries, RECONNECT_STEPS.size - 1)]
        reconnectTries++
        reconnectTask = schedule(delay) {
            reconnectTask = null
            if (!closeWasClean) connect()
        }
    }

    private fun cancelReconnect() {
        reconnectTask?.cancel(false)
        reconnectTask = null
    }

    /** Events of a connection that has since been replaced or closed on purpose are ignored. */
    private inner class Listener : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            synchronized(lock) {
                if (webSocket === connection) handleOpen()
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            synchronized(lock) {
                if (webSocket === connection) handleMessage(text)
            }
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            webSocket.close(code, null)
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            synchronized(lock) {
                if (webSocket === connection) handleClose()
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            synchronized(lock) {
                if (webSocket !== connection) return
                errorCallbacks.toList().forEach { it(t, response) }
                // The callbacks may have closed the socket on purpose meanwhile.
                if (webSocket === connection) handleClose()
            }
        }
    }
}
