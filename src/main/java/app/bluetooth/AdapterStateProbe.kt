/*
 * Reports whether the Bluetooth adapter is switched on as a flag. If the device exposes no adapter
 * at all, it returns a null-or-blank failure instead.
 */
package app.bluetooth

import android.app.Application
import app.probe.ProbeResult
import atd.strings.StringDecoder

class AdapterStateProbe(application: Application) : BluetoothProbe(application) {
    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(-912189016771639L)
    }

    protected override fun readValue(): ProbeResult {
        return adapter?.let { bluetoothAdapter ->
            ProbeResult.Value.Flag(
                bluetoothAdapter.isEnabled
            )
        }
            ?: ProbeResult.Failure(
                ProbeResult.Failure.FailureReason.NULL_OR_BLANK
            )
    }
}
