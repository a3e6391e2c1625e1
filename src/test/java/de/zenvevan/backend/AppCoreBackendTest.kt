/*
 * Every test opens its own BackendStandIn with use and drives the app's managers against it. Most
 * calls go through answerOf, which gives the block a callback of the named CallbackType and
 * returns the answer. Calls that report through listeners or fields are awaited with idleUntil
 * instead. Several tests chain calls whose order matters: a check-in before anything tied to a
 * hotel, a logout before the profile changes, and a check-out before the failing checked-hotel
 * call.
 */
package de.zenvevan.backend

import android.net.Uri
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.extensions.models.firstLoggedProvider
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.BrandManager
import de.zenvevan.managers.DeepLinksManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.NavigationsManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.presentation.weather.managers.interfaces.WeatherUpdateListener
import de.zenvevan.presentation.weather.service.webservice.model.Weather
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback.CustomErrorType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.DBHelper
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.services.database.managers.DBNavigationGroups
import de.zenvevan.services.database.managers.DBUser
import de.zenvevan.services.webservice.managers.WSManager
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DeeplinkRestResponse
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.response.NavigationsRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The app's user, hotel, brand, navigation, deep link and weather calls against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AppCoreBackendTest {

    @Before
    fun setUp() {
        // Each test sets its own token, because the user-creation test must start with none.
        val app = RuntimeEnvironment.getApplication()
        ApplicationProvider.setUpdatedLocaleContext(app)
        DBHelper.databaseSetup(app)
    }

    private fun checkInToSeeblick() {
        val answer = BackendStandIn.answerOf<HotelRestResponse>(CallbackType.HOTEL_CHECK_IN) { HotelManager.checkInUser("hotel-seeblick", it) }
        assertEquals("hotel-seeblick", answer.success?.hotel?.slug)
    }

    /**
     * Returns null when the answer is not a success.
     */
    private fun loadUser(): UserResponse? =
        BackendStandIn.answerOf<UserResponse>(CallbackType.USER_SHOW) { UserManager.loadUserFromWS(it) }.success

    @Test
    fun newUserIsCreatedAndTheGuestIsLoadedWithStaysAndLogin() = BackendStandIn().use {
        PreferencesManager.instance().userToken = null
        // With no token stored, loadUserFromWS answers as USER_CREATE: a new user is made and its
        // token is saved.
        val created = BackendStandIn.answerOf<UserResponse>(CallbackType.USER_CREATE) { UserManager.loadUserFromWS(it) }
        val newToken = created.success?.user?.token!!
        // The new token lands both in the preferences and in the local user table, and a fresh
        // user has no account.
        assertEquals(newToken, PreferencesManager.instance().userToken)
        assertEquals(newToken, DBUser().loadUser(newToken)?.token)
        assertNull(UserManager.user?.account)

        PreferencesManager.instance().userToken = "guest-token"
        val guest = loadUser()?.user!!
        assertEquals("Anna", guest.account?.firstName)
        // Stays keep the backend's order, and only the first is the current stay.
        assertEquals(listOf("hotel-seeblick", "hotel-bergblick"), guest.stays.map { it.venueSlug })
        assertEquals(listOf(true, false), guest.stays.map { it.currentStay })
        assertEquals("https://example.org/account/stays/new", UserManager.getUserLinkForKey("add_stay")?.url)
    }

    @Test
    fun logoutAndPinboardProfileChangesReachTheBackend() = BackendStandIn().use {
        PreferencesManager.instance().userToken = "guest-token"
        // The provider to log out of is taken from the loaded user.
        val provider = loadUser()?.user?.loginProviders?.firstLoggedProvider()
        assertEquals("zenvevan-id", provider?.slug)

        val loggedOut = BackendStandIn.answerOf<UserResponse>(CallbackType.USER_ACCOUNT_LOGOUT) {
            UserManager.requestUserLoginProviderLogout(it, provider)
        }
        // After logout, no provider is left logged in.
        assertNull(loggedOut.success?.user?.loginProviders?.firstLoggedProvider())

        // A small temporary .png file is sent as the profile photo through its file Uri.
        val photo = File.createTempFile("profile", ".png").apply { writeBytes(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)) }
        // Only the name and e-mail change; copy keeps the rest of the stored profile.
        val profile = UserManager.user?.pinboardProfile?.copy(name = "Anna from room 12", email = "anna@example.org")
        BackendStandIn.answerOf<BaseRestResponse>(CallbackType.USER_UPDATE_PINBOARD_PROFILE) {
            UserManager.updatePinboardProfile(profile, Uri.fromFile(photo), it)
        }
        // The new name is written to the local user without a reload.
        assertEquals("Anna from room 12", DBUser().loadUser("guest-token")?.pinboardProfile?.name)
        val reloaded = loadUser()?.user
        // The account stays gone because the logout above happened in the same test.
        assertNull(reloaded?.account)
        assertEquals("anna@example.org", reloaded?.pinboardProfile?.email)
        // The uploaded photo shows up as an image URL on the profile.
        assertTrue(reloaded?.pinboardProfile?.imageUrl?.contains("/pinboard_profile/image") == true)

        BackendStandIn.answerOf<BaseRestResponse>(CallbackType.USER_DELETE_PINBOARD_PROFILE) { UserManager.deleteProfile(it) }
        // Deleting clears the profile both in memory and on the backend.
        assertNull(UserManager.user?.pinboardProfile)
        assertNull(loadUser()?.user?.pinboardProfile)
    }

    @Test
    fun guestFindsTheHotelsChecksInAndOut() = BackendStandIn().use {
        PreferencesManager.instance().userToken = "guest-token"
        val groups = BackendStandIn.answerOf<HotelRestResponse>(CallbackType.HOTELS_GROUP) { HotelManager.getParticipatingHotelsList(it) }
        // Participating hotels come as one group holding both hotels, in order.
        assertEquals(listOf("hotel-seeblick", "hotel-bergblick"), groups.success?.getHotelGroupsList()?.single()?.hotels?.map { it.slug })

        checkInToSeeblick()
        // Check-in stores the hotel locally, including its time zone.
        assertEquals("Europe/Berlin", DBHotels().getCheckedHotel()?.timezone)
        val checked = BackendStandIn.answerOf<HotelRestResponse>(CallbackType.HOTEL_CHECKED) { HotelManager.loadCheckedHotelFromWebService(it) }
        assertEquals(1L, checked.success?.hotel?.id)

        BackendStandIn.answerOf<HotelRestResponse>(CallbackType.HOTEL_CHECK_OUT) { HotelManager.checkOutUserFromHotel(it) }
        // Check-out clears the in-memory hotel, and the backend then answers the checked-hotel
        // call with an error message.
        assertNull(HotelManager.checkedHotel)
        val afterCheckOut = BackendStandIn.answerOf<HotelRestResponse>(CallbackType.HOTEL_CHECKED) { HotelManager.loadCheckedHotelFromWebService(it) }
        assertEquals(CustomErrorType.ErrorMessage, afterCheckOut.errorType)
    }

    @Test
    fun brandInfoAndApplicationInfoAreLoadedAndStored() = BackendStandIn().use {
        BackendStandIn.answerOf<BaseRestResponse>(CallbackType.APPLICATION_INFO_GET) { ApplicationInfoManager.getApplicationInfo(it) }
        assertEquals("Zenvevan Hotels", ApplicationInfoManager.loadApplicationInfo()?.brandName)
        assertEquals(4, ApplicationInfoManager.loadApplicationTheme()?.colorTiles?.size)

        // Clearing the cache leaves directoryBrandInfo null, so idleUntil waits for the new
        // answer; the callback itself does nothing.
        BrandManager.clearCache()
        BrandManager.requestDirectoryBrandInfo(object : ResponseCallbackSimpleImpl<Any>(CallbackType.BRAND_DIRECTORY_INFO) {})
        BackendStandIn.idleUntil { BrandManager.directoryBrandInfo != null }
        val nodes = BrandManager.directoryBrandInfo!!.children
        assertEquals(listOf(9001L, 9002L, 9003L, 9008L), nodes.map { it.id })
        // The second node is a folder of venues, and the third is an ordinary folder with children
        // of its own.
        assertTrue(nodes[1] is VenuesFolderNode)
        assertEquals(listOf(9004L, 9005L, 9006L), (nodes[2] as DirectoryFolder).children.map { it.id })
    }

    @Test
    fun navigationOfTheCheckedHotelIsLoadedAndStored() = BackendStandIn().use {
        PreferencesManager.instance().userToken = "guest-token"
        checkInToSeeblick()
        val answer = BackendStandIn.answerOf<NavigationsRestResponse>(CallbackType.NAVIGATIONS) { NavigationsManager().loadNavigations(it) }
        // Both the answer's enabled types and the stored menu are checked; the first menu entry is
        // home.
        assertTrue(answer.success!!.navigationEnabledTypes.kidsClubEnabled)
        val stored = DBNavigationGroups().loadNavigationGroups()
        assertEquals("home", stored.appMenu.first().type)
        assertTrue(stored.appMenu.any { it.type == "guest_journey_checkin" })
        // The home screen's bottom call to action keeps its link payload.
        assertEquals("https://example.org/hotel-seeblick/table", stored.extras?.homeBottomCTA?.payload?.url)
    }

    @Test
    fun deepLinksResolveToTheGuestsStayAndTheBookableItem() = BackendStandIn().use {
        PreferencesManager.instance().userToken = "guest-token"
        val journey = BackendStandIn.answerOf<DeeplinkRestResponse>(CallbackType.DEEPLINK_RESOLVE) {
            DeepLinksManager.getResolvedDeeplink("https://example.org/hotel-seeblick/guest_journey", it)
        }
        // The resolved link names its type and the guest's stay.
        assertEquals("guest_journey_checkin", journey.success?.deeplinkType)
        assertEquals("ST-1001", journey.success?.stayId)

        val unknown = BackendStandIn.answerOf<DeeplinkRestResponse>(CallbackType.DEEPLINK_RESOLVE) {
            DeepLinksManager.getResolvedDeeplink("https://example.org/hotel-nowhere/book/3", it)
        }
        // A link for an unknown hotel ends as an error message, not as an empty success.
        assertEquals(CustomErrorType.ErrorMessage, unknown.errorType)
    }

    @Test
    fun genericCallReadsTheCheckedHotel() = BackendStandIn().use { backend ->
        PreferencesManager.instance().userToken = "guest-token"
        checkInToSeeblick()
        // The URL is built by hand on the backend's port, with the guest's token and the API key,
        // and is fetched by the generic Volley call.
        val url = "http://localhost:${backend.port}/en/v3/users/guest-token/venue?api_key=${BrandsConfig.API_KEY}"
        val answer = BackendStandIn.answerOf<HotelRestResponse>(CallbackType.HOTEL_CHECKED) {
            // RestCallback adapts the answerOf callback to the generic fetch, which parses the
            // answer as a HotelRestResponse.
            WSManager().fetchJsonWithVolley(url, HotelRestResponse::class.java, RestCallback(it))
        }
        assertEquals("Hotel Seeblick", answer.success?.hotel?.title)
    }

    @Test
    fun weatherOfTheCheckedHotelHasCurrentAndHourlyValues() = BackendStandIn().use {
        PreferencesManager.instance().userToken = "guest-token"
        checkInToSeeblick()
        var loaded: Weather? = null
        val listener = object : WeatherUpdateListener {
            override fun onWeatherUpdatedSuccess(weather: Weather?) { loaded = weather }
            override fun onWeatherUpdatedError(errorMessage: String?) {}
        }
        // The data is reset first, so that weatherData can only hold this load's result.
        WeatherManager.resetWeatherData()
        WeatherManager.loadWeatherDataWithUrl(HotelManager.weatherUrl, listener)
        // The listener sets loaded; errors are ignored and leave it null.
        BackendStandIn.idleUntil { loaded != null }
        assertNotNull(loaded?.current?.summary)
        assertEquals(24, loaded?.hourlyForecast?.size)
        assertEquals(5, loaded?.forecast?.size)
        // Each day's maximum is at least its minimum.
        assertFalse(loaded?.forecast!!.any { it.max < it.min })
        // The manager keeps the same weather it gave the listener.
        assertEquals(loaded, WeatherManager.weatherData)
    }
}
