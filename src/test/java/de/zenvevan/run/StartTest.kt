/*
 * Checks the app's first screens under Robolectric. The app opens on the login screen, Skip leads
 * to the brand screen and on to the hotel list, and choosing a hotel stores it locally as the
 * checked hotel. A second test grants only coarse location before launch and still expects both
 * hotels in the list.
 */
package de.zenvevan.run

import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BrandInfoActivity
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.database.managers.DBHotels
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun appStartsAtTheBrandAndAHotelOpensItsHome() = AppDriver().use { app ->
        app.launch()
        // Launch lands on the login screen, and Skip continues without an account.
        assertTrue(app.current is AccountLoginActivity)

        app.tap("Skip")
        assertTrue(app.current is BrandInfoActivity)
        assertTrue(app.texts().containsAll(listOf("Zenvevan Hotels", "Our hotels")))

        app.tap("Our hotels")
        assertTrue(app.current is ParticipatingHotelsActivity)
        assertTrue(app.texts().containsAll(listOf("Hotel Seeblick", "Hotel Bergblick")))

        app.tap("Hotel Seeblick")
        assertTrue(app.current is BaseNavigationActivity)
        // The choice is persisted: DBHotels reads back Seeblick's slug as the checked hotel.
        assertEquals("hotel-seeblick", DBHotels().getCheckedHotel()?.slug)
    }

    @Test
    fun aGuestWhoAllowsOnlyApproximateLocationSeesTheHotels() = AppDriver().use { app ->
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION)
        app.launch().tap("Skip").tap("Our hotels")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Hotel Seeblick", "Hotel Bergblick")))
    }
}
