package de.zenvevan.run

import android.content.pm.PackageManager
import androidx.databinding.DataBindingUtil
import de.zenvevan.databinding.DoorLockRegistrationBinding
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.DoorLocksActivity
import de.zenvevan.utils.BluetoothFeaturesUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Hotel Bergblick's "Room key" opens the door locks screen; on a device with Bluetooth Low
 * Energy (the mobile keys connector is set up) it shows the registration of the phone as the room
 * key (door_lock_registration).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DoorLocksTest {

    @Test
    fun theRoomKeyShowsTheRegistrationOnADeviceWithBluetoothLe() = AppDriver().use { app ->
        // The device has Bluetooth LE as the app starts (Robolectric's has none; the app set up the connector before the test).
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true)
        BluetoothFeaturesUtils.setUpMobileKeysConnector()
        PreferencesManager.instance().userToken = "guest-token"

        app.launch().tap("Our hotels").tap("Hotel Bergblick").tap("Open menu").tap("Room key")
        assertTrue(app.current is DoorLocksActivity)
        val content = app.current.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(DataBindingUtil.getBinding<DoorLockRegistrationBinding>(content) is DoorLockRegistrationBinding)
        assertTrue(app.texts().toString(), "Your phone is ready to open your room door. Hold it close to the lock." in app.texts())
    }
}
