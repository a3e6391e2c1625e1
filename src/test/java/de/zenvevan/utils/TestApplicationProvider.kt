package de.zenvevan.utils

import com.squareup.picasso.Picasso
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * The app's Application under Robolectric (robolectric.properties names it). Robolectric creates
 * the Application again for every test in one process, while a device starts a new process: what
 * the app keeps for the whole process (Picasso's instance, the request queue on the old cache
 * folder, the loaded weather, the checked hotel and the user in memory) is let go first, as a
 * new process starts.
 */
class TestApplicationProvider : ApplicationProvider() {

    override fun onCreate() {
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        VolleyManager::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        WeatherManager.resetWeatherData()
        super.onCreate()
        // A new process's app data is empty here, so onCreate restores no hotel and no user.
        HotelManager.checkedHotel = null
        UserManager.user = null
        // The guest has answered the analytics question that a new install asks first; a test of
        // that question sets it back.
        PreferencesManager.instance().isGATrackingConfirmed = true
    }
}
