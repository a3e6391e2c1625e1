package de.zenvevan.presentation

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.R
import de.zenvevan.databinding.DoorLockRegistrationBinding
import de.zenvevan.utils.BluetoothFeaturesUtils
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The door locks screen, which the menu's room key and a "utoken" deep link open. On a device
 * whose mobile keys connector is set up (it has Bluetooth Low Energy) it shows the registration of
 * the phone as the guest's room key (door_lock_registration); else it tells the guest that the
 * device can't open the hotel's doors.
 */
class DoorLocksActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.door_locks)
        if (BluetoothFeaturesUtils.isMobileKeysConnectorReady) {
            setContentView(DoorLockRegistrationBinding.inflate(layoutInflater).root)
            return
        }
        val padding = resources.getDimensionPixelSize(R.dimen.door_locks_text_padding)
        setContentView(TextView(this).apply {
            setText(R.string.door_locks_bluetooth_required)
            setPadding(padding, padding, padding, padding)
        })
    }

    override fun onResume() {
        super.onResume()
        if (BluetoothFeaturesUtils.isMobileKeysConnectorReady) {
            AnalyticsTrackingManager.trackScreenName(AnalyticsTrackingConstants.DOOR_KEY_REGISTER, "DoorLocksActivity")
        }
    }
}
