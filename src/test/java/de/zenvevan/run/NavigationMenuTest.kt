package de.zenvevan.run

import de.zenvevan.backend.BackendStandIn
import de.zenvevan.managers.NavigationsManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.booking.BookingEditFormActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.NavigationsRestResponse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The menu of the hotel's main screen lists the entries of the hotel's navigation and opens
 * the chosen entry's screen; a link to the app opens what it names. The stand-in's guest who stays
 * at Hotel Seeblick; a tall screen shows the whole menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class NavigationMenuTest {

    private fun AppDriver.openHotel(): AppDriver {
        PreferencesManager.instance().userToken = "guest-token"
        return launch().tap("Our hotels").tap("Hotel Seeblick")
    }

    @Test
    fun theMenuListsTheHotelsEntriesAndOpensTheChosenOne() = AppDriver().use { app ->
        val menu = app.openHotel().tap("Open menu").texts()
        val entries = BackendStandIn.answerOf<NavigationsRestResponse>(CallbackType.NAVIGATIONS) {
            NavigationsManager().loadNavigations(it)
        }.success!!.navigations.getAppMenu().map { it.title }
        assertTrue(menu.toString(), entries.size > 10 && menu.containsAll(entries))

        val offers = app.tap("Offers").texts()
        assertTrue(app.current is BaseNavigationActivity)
        assertTrue(offers.toString(), offers.containsAll(listOf("Spa packages", "Sunset boat trip")) && "Kids club" !in offers)

        // The menu opens again from that screen's toolbar and takes the guest on.
        val guide = app.tap("Open menu").tap("Hotel guide").texts()
        assertTrue(guide.toString(), guide.containsAll(listOf("Wellness & Spa", "House rules")) && "Spa packages" !in guide)
    }

    @Test
    fun aLinkOpensWhatItNames() = AppDriver().use { app ->
        app.openHotel()
        // A link of the hotel's pages: the directory page it names, found in the hotel guide.
        val page = app.openLink("https://app.platform.example/hotel-seeblick/directory/page/opening-hours-1114").texts()
        assertTrue(page.toString(), page.containsAll(listOf("Opening hours", "Restaurant Seeblick")))

        // A booking link, resolved by the backend: the booking form of that activity.
        val form = app.openLink("https://app.platform.example/hotel-seeblick/book/8104-sunrise-yoga").texts()
        assertTrue(app.current is BookingEditFormActivity)
        assertTrue(form.toString(), form.containsAll(listOf("Sunrise yoga on the jetty", "Book now")))
    }
}
