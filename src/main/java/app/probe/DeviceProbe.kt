/*
 * Base for all probes. Callers use detect, which runs the subclass readValue and normalizes the
 * result: empty text becomes null-or-blank, and anything thrown becomes unsupported.
 */
package app.probe

import android.content.pm.PackageManager
import java.net.SocketException

abstract class DeviceProbe {
    private fun parseValue(rawStr: String): ProbeResult {
        return if (0 < rawStr.length) {
            ProbeResult.Value.Text(rawStr)
        } else {
            ProbeResult.Failure(ProbeResult.Failure.FailureReason.NULL_OR_BLANK)
        }
    }

    // Text values are checked for emptiness; any error while reading counts as unsupported.
    private fun detectSafely(): ProbeResult {
        return try {
            val result = readValue()
            // Only single text values are checked again here. Lists and flags pass through
            // unchanged, so an empty text list would be returned as it is.
            if (result is ProbeResult.Value.Text) {
                parseValue(result.text)
            } else {
                result
            }
        } catch (t: Throwable) {
            ProbeResult.Failure(ProbeResult.Failure.FailureReason.UNSUPPORTED_OR_DEPRECATED)
        }
    }

    fun detect(): ProbeResult {
        return detectSafely()
    }

    @Throws(PackageManager.NameNotFoundException::class, IllegalAccessException::class, SocketException::class)
    protected abstract fun readValue(): ProbeResult
}
