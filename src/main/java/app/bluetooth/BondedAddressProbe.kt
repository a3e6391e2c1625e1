/*
 * Lists the addresses of bonded Bluetooth devices as a text list. Without the connect permission
 * it fails with a missing-permission reason.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import app.probe.ProbeResult
import atd.strings.StringDecoder

class BondedAddressProbe(application: Application) : BluetoothProbe(application) {
    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(-912116002327607L)
    }

    @SuppressLint("MissingPermission")
    protected override fun readValue(): ProbeResult {
        return if (!this.hasConnectPermission) {
            ProbeResult.Failure(ProbeResult.Failure.FailureReason.MISSING_PERMISSION)
        } else {
            // A null adapter, a null bonded set, or null devices or addresses all end up as an
            // empty list, and an empty list is reported as null-or-blank.
            val addresses = adapter?.bondedDevices
                ?.mapNotNull { device -> device?.address }
                .orEmpty()
            if (addresses.isNotEmpty()) {
                ProbeResult.Value.TextList(addresses)
            } else {
                ProbeResult.Failure(ProbeResult.Failure.FailureReason.NULL_OR_BLANK)
            }
        }
    }
}
