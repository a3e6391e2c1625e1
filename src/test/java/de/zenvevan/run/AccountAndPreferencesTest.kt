/*
 * Drives whole screens through AppDriver by the texts they show: the analytics question and login
 * at start, the profile and logout, the settings, the language switch and the permission cards.
 * After each step the tests check the current activity and the stored preferences. Most tests set
 * the guest token before launching so that they start logged in. user() asks the web service for
 * the current user to confirm a login or a logout. The default locale, which the language switch
 * changes for the whole process, is restored after each test.
 */
package de.zenvevan.run

import android.app.NotificationManager
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.backend.BackendStandIn.Companion.answerOf
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.AnalyticsPermissionActivity
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.BrandInfoActivity
import de.zenvevan.presentation.LanguageSwitchActivity
import de.zenvevan.presentation.PermissionDetailsActivity
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.account.profile.AccountProfileActivity
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.customFont.FontLoader
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.util.Locale

/**
 * The login page at start, the account profile and logout, the settings, the language
 * switch and the permission cards. A tall screen shows each list whole.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class AccountAndPreferencesTest {

    // The language switch sets the process's default locale; the next test starts with the old one.
    private val locale = Locale.getDefault()

    @After
    fun restoreLocale() = Locale.setDefault(locale)

    /**
     * The receiver is not used; the call goes through answerOf, and a failed call also yields
     * null.
     */
    private fun AppDriver.user() =
        answerOf<UserResponse>(CallbackType.USER_SHOW) { UserManager.loadUserFromWS(it) }.success?.user

    private fun AppDriver.openSettings(): AppDriver {
        // Set before launch, so the app starts with this guest already logged in.
        PreferencesManager.instance().userToken = "guest-token"
        // The tap path from launch through the hotel list and the menu to the settings.
        return launch().tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Settings")
    }

    /**
     * On failure the message lists the missing texts and everything shown.
     */
    private fun AppDriver.assertShows(vararg texts: String) {
        val shown = texts()
        assertTrue("${texts.filter { it !in shown }} not in $shown", shown.containsAll(texts.toList()))
    }

    @Test
    fun aNewGuestAnswersTheAnalyticsQuestionAndLogsInAtStartInTheLoginPage() = AppDriver().use { app ->
        PreferencesManager.instance().isGATrackingConfirmed = false
        app.launch()
        assertTrue(app.current is AnalyticsPermissionActivity)
        // Its buttons show the app's font from assets/fonts, not the system's.
        val font = FontLoader.getTypefaceUsingFontKey("zenvevan", Typeface.NORMAL)
        // Compared by identity, so the button must use the very typeface object that the loader
        // returns.
        assertTrue(font != null && app.current.findViewById<TextView>(R.id.disable_button).typeface === font)
        // Declining must both store the opt-out and move on to the login page.
        app.tap("No, thanks")
        assertTrue(PreferencesManager.instance().isGATrackingDisabled)
        assertTrue(app.current is AccountLoginActivity)
        // Logging in with this address must lead to the brand info page.
        app.submitWebForm("email" to "jonas.huber@example.org")
        assertTrue(app.current is BrandInfoActivity)
        assertEquals("Jonas", app.user()?.account?.firstName)
    }

    @Test
    fun theProfileShowsTheAccountOpensItsPagesAndLogsOut() = AppDriver().use { app ->
        PreferencesManager.instance().userToken = "guest-token"
        // The menu shows the guest's name, and tapping it opens the profile.
        app.launch().tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Anna Berger")
        assertTrue(app.current is AccountProfileActivity)
        app.assertShows("Anna", "Berger", "Logged in with", "Zenvevan ID", "Edit my profile", "Pinboard profile")

        app.tap("Edit my profile")
        // Editing the profile leaves the app: the last outside intent must carry the profile URL.
        assertEquals("https://example.org/account/profile", app.outsideIntents.last().dataString)

        app.tap("Log out")
        assertTrue(app.current is BaseNavigationActivity)
        // After logout the user call must return no account.
        assertNull(app.user()?.account)
    }

    @Test
    fun settingsStoreTheGuestsChoicesAndKeepTheMainScreenOpen() = AppDriver().use { app ->
        app.openSettings().assertShows("Language", "English", "Anonymous usage statistics", "Version")
        assertFalse(PreferencesManager.instance().isGATrackingDisabled)
        // Checking the statistics entry stores the opt-out, which was off just before.
        app.check("Anonymous usage statistics")
        assertTrue(PreferencesManager.instance().isGATrackingDisabled)

        app.tap("Pinboard profile")
        assertTrue(app.current is PinboardProfileActivity)
        // Done on the pinboard profile returns to the main screen, where the settings are still
        // shown.
        app.tap("Done")
        assertTrue(app.current is BaseNavigationActivity)
        app.assertShows("Anonymous usage statistics")
    }

    @Test
    fun theLanguageSwitchReloadsTheContentInTheChosenLanguage() = AppDriver().use { app ->
        // Online: the switch needs a network that reaches the internet (Robolectric's reaches none).
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity.getNetworkCapabilities(connectivity.activeNetwork)).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        app.openSettings().tap("Language")
        assertTrue(app.current is LanguageSwitchActivity)
        app.tap("German")
        assertTrue(app.current is BaseNavigationActivity)
        // The chosen language is stored as "de".
        assertEquals("de", PreferencesManager.instance().preferenceCustomLanguageIdentifier)
        // The menu now shows the German word for settings, which proves that the content was
        // reloaded.
        app.tap("Open menu").assertShows("Einstellungen")
    }

    @Test
    fun thePermissionCardsAskForLocationAndNotifications() = AppDriver().use { app ->
        // Freshly installed on Android 13 on: notifications stay off until the guest allows them.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // Skip passes the start pages without logging in.
        app.launch().tap("Skip").tap("Our hotels")
        app.tap("Allow location access to see what is near you.")
        assertTrue(app.current is PermissionDetailsActivity)
        app.assertShows("Location", "Allow")
        // Granting the request must return to the hotel list.
        app.tap("Allow").answerPermissionRequest(true)
        assertTrue(app.current is ParticipatingHotelsActivity)
        val shown = app.texts()
        // Once location is decided, its card must be gone.
        assertFalse(shown.toString(), "Allow location access to see what is near you." in shown)

        app.tap("Turn on notifications to get news and reminders from your hotel.").tap("Allow").answerPermissionRequest(true)
        assertTrue(app.current is ParticipatingHotelsActivity)
        // Both permissions must now be stored as decided.
        assertTrue(PreferencesManager.instance().isLocationPermissionDecided() && PreferencesManager.instance().isNotificationsPermissionDecided())
        assertFalse("Turn on notifications to get news and reminders from your hotel." in app.texts())
    }
}
