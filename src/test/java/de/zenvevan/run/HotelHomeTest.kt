package de.zenvevan.run

import de.zenvevan.R
import de.zenvevan.backend.BackendStandIn
import de.zenvevan.managers.MessageCenterManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.MessageCenterOverviewRestResponse
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hotel's home (HomeWelcomeHotelFragment) of a returning guest, the stand-in's guest who
 * stays at Hotel Seeblick now and has a booking tonight. A tall screen shows the whole list.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class HotelHomeTest {

    @Test
    fun theHotelHomeShowsTheGuestsStayDayWeatherAndTiles() = AppDriver().use { app ->
        PreferencesManager.instance().userToken = "guest-token"
        app.launch().tap("Our hotels").tap("Hotel Seeblick")
        assertTrue(app.current is BaseNavigationActivity)

        val home = app.texts()
        // The daily list: tonight's booking; the permission card, the home page tiles, the imprint.
        assertTrue(home.toString(), home.containsAll(listOf("Your day", "Stargazing on the jetty",
            "Allow location access to see what is near you.", "Today's activities", "Spa & wellness", "Imprint")))
        // The current weather, and the message center's badge as the stand-in counts it.
        assertTrue(home.toString(), home.any { Regex("-?\\d+°").matches(it) })
        val overview = BackendStandIn.answerOf<MessageCenterOverviewRestResponse>(CallbackType.MESSAGE_CENTER_OVERVIEW_GET) {
            MessageCenterManager.loadOverview(it)
        }.success!!.overview!!
        assertTrue(home.toString(), home.contains(overview.notifications.badge))

        // Tapping the hotel's picture shows its name and the stay (arrival two days ago, departure in three).
        val header = app.tap(R.id.welcome_header_image).texts()
        val today = LocalDate.now(DateTimeZone.forID("Europe/Berlin"))
        val stay = Regex(".*\\b${today.minusDays(2).dayOfMonth}\\b.*–.*\\b${today.plusDays(3).dayOfMonth}\\b.*")
        assertTrue(header.toString(), "Hotel Seeblick" in header && header.any { stay.matches(it) })
    }
}
