/*
 * A probe's outcome: a Value holding a flag, a text or a text list, or a Failure naming why none
 * was read.
 */
package app.probe

/** What a [DeviceProbe] read: a value, or why there is none. */
sealed class ProbeResult {
    sealed class Value : ProbeResult() {
        /**
         * Each Value's toString gives its bare content, so Flag(true) prints true and TextList
         * prints as [a, b].
         */
        data class Flag(val flag: Boolean) : Value() {
            override fun toString(): String = flag.toString()
        }

        data class Text(val text: String) : Value() {
            override fun toString(): String = text
        }

        data class TextList(val items: List<String>) : Value() {
            override fun toString(): String = items.toString()
        }
    }

    data class Failure(val reason: FailureReason) : ProbeResult() {
        /**
         * Codes run 1 to 3 in declaration order.
         */
        enum class FailureReason(val code: Int) {
            NULL_OR_BLANK(1),
            MISSING_PERMISSION(2),
            UNSUPPORTED_OR_DEPRECATED(3)
        }
    }
}
