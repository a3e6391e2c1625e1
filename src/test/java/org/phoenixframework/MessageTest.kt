/*
 * Checks how Message reads its raw payload map: payload is the "response" map or else the whole
 * map, and status is read only when it is a String.
 */
package org.phoenixframework

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class MessageTest {
    @Test
    fun payloadIsTheResponseMapOrTheWholePayload() {
        val response = mapOf("body" to "hi")
        assertEquals(response, Message(rawPayload = mapOf("status" to "ok", "response" to response)).payload)
        // Here "response" is a plain string and there is no status, so the whole raw map comes
        // back as the payload.
        val plain = mapOf<String, Any>("response" to "text", "body" to "x")
        assertEquals(plain, Message(rawPayload = plain).payload)
    }

    @Test
    fun statusIsReadOnlyWhenItIsText() {
        assertEquals("ok", Message(rawPayload = mapOf("status" to "ok")).status)
        assertNull(Message(rawPayload = mapOf("status" to 200)).status)
        assertNull(Message().status)
    }
}
