/*
 * Reports the device's 32-bit ABIs as a text list. A null or empty array becomes a null-or-blank
 * failure, which is what a device with no 32-bit ABIs returns.
 */
package app.device

import android.os.Build
import app.probe.DeviceProbe
import app.probe.ProbeResult
import atd.strings.StringDecoder

class Abi32Probe : DeviceProbe() {
    companion object {
        @JvmField
        val ABI32_KEY: String =
            StringDecoder.decode(-912889096440887L)
    }

    protected override fun readValue(): ProbeResult {
        return Build.SUPPORTED_32_BIT_ABIS?.toList()
            ?.takeIf { values -> 0 < values.size }
            ?.let { values ->
                ProbeResult.Value.TextList(
                    values
                )
            }
            ?: ProbeResult.Failure(ProbeResult.Failure.FailureReason.NULL_OR_BLANK)
    }
}
