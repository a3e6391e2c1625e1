/*
 * Reports the baseband radio version as text, or null-or-blank when Build returns null. An empty
 * string passes through here, and DeviceProbe turns it into a failure.
 */
package app.device

import android.os.Build
import app.probe.DeviceProbe
import app.probe.ProbeResult
import atd.strings.StringDecoder

class RadioVersionProbe : DeviceProbe() {
    companion object {
        @JvmField
        val RADIO_VERSION_KEY: String =
            StringDecoder.decode(-912781722258487L)
    }

    protected override fun readValue(): ProbeResult {
        return Build.getRadioVersion()?.let { radioVersion ->
            ProbeResult.Value.Text(
                radioVersion
            )
        }
            ?: ProbeResult.Failure(ProbeResult.Failure.FailureReason.NULL_OR_BLANK)
    }
}
