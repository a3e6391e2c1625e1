/*
 * Base for the Bluetooth probes. The constructor looks up the adapter once and keeps it for
 * subclasses. Two permission properties let subclasses check access before they read adapter data.
 */
package app.bluetooth

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.PermissionChecker
import app.probe.DeviceProbe

abstract class BluetoothProbe : DeviceProbe {
    private val application: Application
    val adapter: BluetoothAdapter?

    constructor(application: Application) : super() {
        this.application = application
        // This must run after application is assigned, because fetchAdapter reads it. The adapter
        // stays null when the service is missing or is not a BluetoothManager.
        this.adapter = fetchAdapter()
    }

    protected val hasConnectPermission: Boolean
        get() = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(
                application,
                Manifest.permission.BLUETOOTH
            )
        } else {
            PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(
                application,
                Manifest.permission.BLUETOOTH_CONNECT
            )
        }

    protected val hasLocalMacPermission: Boolean
        get() = PackageManager.PERMISSION_GRANTED == PermissionChecker.checkSelfPermission(
            application,
            "android.permission.LOCAL_MAC_ADDRESS"
        )

    private fun fetchAdapter(): BluetoothAdapter? {
        val manager = application.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager
        return manager?.adapter
    }
}
