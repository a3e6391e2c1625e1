package org.phoenixframework

/**
 * An incoming Message received by the [Socket]
 *
 * @property joinRef A unique string whose value matches between all the replies of a join.
 * @property ref An identifier used to associate a reply message to a corresponding push message.
 * @property topic The topic name
 * @property event The type of message being sent.
 * @property rawPayload The message payload
 * @property payloadJson The payload as a JSON string.
 */
data class Message(
        val joinRef: String? = null,
        val ref: String = "",
        val topic: String = "",
        val event: String = "",
        internal val rawPayload: Map<String, Any> = HashMap(),
        val payloadJson: String = ""
) {

    /**
     * The "response" field of the raw payload if it is a map, otherwise the raw payload itself.
     *
     * @return Payload as a Map that provides key/value access.
     */
    val payload: Map<String, Any>
        get() {
            // A missing or non-map "response" falls back to the whole raw payload. Because of type
            // erasure, the cast checks only that the value is a Map, not its key and value types.
            val map = this.rawPayload["response"] as? Map<String, Any>
            return map ?: this.rawPayload
        }

    /**
     * Status is part of the raw payload.
     *
     * @return the "status" value if it is a String, otherwise null
     */
    val status: String?
        get() {
            // A status that is not a String, such as a number, yields null rather than being
            // converted.
            val status : Any? = this.rawPayload["status"]
            if (status is String) {
                return status
            }
            return null;

        }

}
