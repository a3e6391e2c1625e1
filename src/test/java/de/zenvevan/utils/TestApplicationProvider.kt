package de.zenvevan.utils

import com.squareup.picasso.Picasso

/**
 * The app's Application under Robolectric (robolectric.properties names it). Robolectric creates
 * the Application again for every test in one process, while a device does it once per process:
 * Picasso's process-wide instance, which ApplicationProvider.onCreate sets, is let go first.
 */
class TestApplicationProvider : ApplicationProvider() {

    override fun onCreate() {
        Picasso::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        super.onCreate()
    }
}
