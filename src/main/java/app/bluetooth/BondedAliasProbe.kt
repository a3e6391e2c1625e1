/*
 * Lists the aliases of bonded Bluetooth devices. The API level is checked before the connect
 * permission, so an older device reports unsupported even when the permission is missing.
 */
package app.bluetooth

import android.annotation.SuppressLint
import android.app.Application
import android.os.Build
import app.probe.ProbeResult
import atd.strings.StringDecoder

class BondedAliasProbe(application: Application) : BluetoothProbe(application) {
    companion object {
        @JvmField
        val KEY: String =
            StringDecoder.decode(-912008628145207L)
    }

    @SuppressLint("MissingPermission")
    protected override fun readValue(): ProbeResult {
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            ProbeResult.Failure(ProbeResult.Failure.FailureReason.UNSUPPORTED_OR_DEPRECATED)
        } else if (!this.hasConnectPermission) {
            ProbeResult.Failure(ProbeResult.Failure.FailureReason.MISSING_PERMISSION)
        } else {
            // Devices with a null alias are dropped. If none remain, or there is no adapter or
            // bonded set, the result is null-or-blank rather than an empty list.
            val aliases = adapter?.bondedDevices
                ?.mapNotNull { device -> device?.alias }
                .orEmpty()
            if (aliases.isNotEmpty()) {
                ProbeResult.Value.TextList(aliases)
            } else {
                ProbeResult.Failure(ProbeResult.Failure.FailureReason.NULL_OR_BLANK)
            }
        }
    }
}
