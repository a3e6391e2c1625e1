package de.zenvevan.utils

import android.content.pm.PackageManager

/**
 * Bluetooth features of the app: the mobile keys connector that opens the hotel's door locks.
 * Door locks are reached over Bluetooth Low Energy, so the connector is only set up on a device
 * that has it.
 */
object BluetoothFeaturesUtils {

    /** True once setUpMobileKeysConnector found Bluetooth Low Energy on the device. */
    var isMobileKeysConnectorReady: Boolean = false
        private set

    /** Sets up the mobile keys connector when the device supports Bluetooth Low Energy. */
    fun setUpMobileKeysConnector() {
        val packageManager = ApplicationProvider.context().packageManager
        isMobileKeysConnectorReady = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
    }
}
