package de.zenvevan.run

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import de.zenvevan.R
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BrandInfoActivity
import de.zenvevan.presentation.ContainerActivity
import de.zenvevan.presentation.ImageGalleryDetailsActivity
import de.zenvevan.presentation.SimpleMapActivity
import de.zenvevan.presentation.VideoFrameLandscapeFullScreenActivity
import de.zenvevan.presentation.WebBrowserActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The web and media screens, each opened from the screen that links to it: the contact page
 * (ContainerActivity) from a failed reservation search, the check-out overlay from the menu, a
 * website of the brand screen, the app's browser from the home's button and tile, and the map, the
 * full screen gallery, its video and sharing from a directory page. Robolectric renders no web page, so
 * the web view's loaded address is checked.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WebAndMediaTest {

    private fun AppDriver.loadedAddress() = shadowOf(current.findViewById<WebView>(R.id.web_view)).lastLoadedUrl

    @Test
    fun webAndMediaScreensOpenFromTheirLinks() = AppDriver().use { app ->
        // A mail app to share with.
        val mail = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "org.example.mail"; name = "org.example.mail.Compose" } }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(Intent.ACTION_SEND).setType("text/plain"), mail)

        PreferencesManager.instance().userToken = "guest-token"
        app.launch().tap("Our hotels").tap("Hotel Bergblick").tap("Open menu").tap("Online check-in")
            .type("Reservation number", "XX-1").type("Last name", "Nobody").tap("Find my reservation").tap("Contact us")
        assertTrue(app.current is ContainerActivity && "Our reception team" in app.texts().joinToString())
        app.back().back().tap("Open menu").tap("Express check-out")
        assertTrue(app.current is BrandInfoActivity)
        assertNull(HotelManager.checkedHotel)
        assertEquals("https://example.org/vouchers", app.tap("Gift vouchers").loadedAddress())

        app.back().tap("Our hotels").tap("Hotel Seeblick").tap("Book a table")
        assertTrue(app.current is WebBrowserActivity)
        assertEquals("https://example.org/hotel-seeblick/table", app.loadedAddress())
        app.back().tap("Restaurant menu")
        assertEquals("https://example.org/hotel-seeblick/menu", app.loadedAddress())

        app.back().tap("Open menu").tap("Hotel guide").tap("Wellness & Spa").tap("Lake View Spa")
        app.tap("Lake View Spa, Ground floor, east wing")
        assertTrue(app.current is SimpleMapActivity && "Map" in app.texts())
        assertEquals(47.6547 to 9.4797, app.current.intent.getDoubleExtra(SimpleMapActivity.LATITUDE_KEY, 0.0) to
            app.current.intent.getDoubleExtra(SimpleMapActivity.LONGITUDE_KEY, 0.0))
        val pages = app.back().current.findViewById<ViewPager>(R.id.gallery_view_pager)
        (0 until pages.childCount).map { pages.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        assertTrue(app.settle().current is ImageGalleryDetailsActivity)
        assertEquals(1, app.current.findViewById<ViewPager>(R.id.gallery_view_pager).adapter!!.count)
        app.back().tap("Share").tap("org.example.mail")
        assertEquals(Intent.ACTION_SEND to "Lake View Spa", app.outsideIntents.last().let { it.action to it.getStringExtra(Intent.EXTRA_SUBJECT) })
    }

    @Test
    fun aGalleryVideoPlaysFullScreenUntilTheGuestGoesBack() = AppDriver().use { app ->
        // Online: the video page loads only on a network that reaches the internet (Robolectric's reaches none).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Hotel guide")
            .tap("Wellness & Spa").tap("Lake View Spa").showVideoFullScreen(R.id.video_web_view)
        assertTrue(app.current is VideoFrameLandscapeFullScreenActivity)
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, app.current.requestedOrientation)
        assertTrue(app.back().current is BaseNavigationActivity)
    }
}
