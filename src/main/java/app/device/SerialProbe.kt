/*
 * Reads the hardware serial as text. A value equal to one decoded constant is mapped to
 * null-or-blank, and a refused read is mapped to missing permission.
 */
package app.device

import android.annotation.SuppressLint
import android.os.Build
import app.probe.DeviceProbe
import app.probe.ProbeResult
import atd.strings.StringDecoder

class SerialProbe : DeviceProbe() {
    companion object {
        @JvmField
        val SERIAL_KEY: String =
            StringDecoder.decode(-912867621604407L)
    }

    @SuppressLint("HardwareIds")
    protected override fun readValue(): ProbeResult {
        return try {
            val serial = Build.getSerial()
            if (serial != StringDecoder.decode(-912803197094967L)) {
                ProbeResult.Value.Text(
                    serial
                )
            } else {
                ProbeResult.Failure(ProbeResult.Failure.FailureReason.NULL_OR_BLANK)
            }
        } catch (e: SecurityException) {
            ProbeResult.Failure(ProbeResult.Failure.FailureReason.MISSING_PERMISSION)
        }
    }
}
