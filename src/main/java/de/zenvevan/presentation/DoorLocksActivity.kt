package de.zenvevan.presentation

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.R
import de.zenvevan.utils.BluetoothFeaturesUtils

/**
 * The door locks screen, which a "utoken" deep link opens. It tells the guest whether this device
 * can open the hotel's doors with mobile keys, which needs Bluetooth Low Energy.
 */
class DoorLocksActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.door_locks)
        val message = if (BluetoothFeaturesUtils.isMobileKeysConnectorReady) {
            R.string.door_locks_mobile_keys_ready
        } else {
            R.string.door_locks_bluetooth_required
        }
        val padding = resources.getDimensionPixelSize(R.dimen.door_locks_text_padding)
        setContentView(TextView(this).apply {
            setText(message)
            setPadding(padding, padding, padding, padding)
        })
    }
}
