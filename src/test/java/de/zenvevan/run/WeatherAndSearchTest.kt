/*
 * Checks Hotel Seeblick's weather and search under Robolectric. The first and last tests drive the
 * app from launch to the hotel's home through an AppDriver, storing a guest token beforehand, and
 * read the weather widgets and the search results. The middle test builds
 * HourlyWeatherListViewModel directly, with a fixed now and a hotel zone one hour ahead of UTC, so
 * labels and rain chance are checked without any screen.
 */
package de.zenvevan.run

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.managers.OfferManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.presentation.weather.service.webservice.model.WeatherHourlyForecast
import de.zenvevan.presentation.weather.widgets.details.WeatherDetailsActivity
import de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets.HourlyWeatherListViewModel
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * At Hotel Seeblick: the home's current weather opens the weather details (current,
 * daily and hourly forecast from the stand-in); the home's search finds the hotel's activities,
 * directory and offers as the user types, shows the empty state, and opens a found offer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class WeatherAndSearchTest {

    /**
     * Taps Our hotels right after launch without Skip; both callers store a user token before
     * calling this.
     */
    private fun AppDriver.openSeeblick() = launch().tap("Our hotels").tap("Hotel Seeblick")

    @Test
    fun theHomesWeatherOpensCurrentDailyAndHourlyForecast() = AppDriver().use { app ->
        PreferencesManager.instance().userToken = "guest-token"
        val current = app.openSeeblick().current.findViewById<TextView>(R.id.weather_temp_text_view).text.toString()
        // The home's temperature is whole degrees and may be negative, for example 19° or -3°.
        assertTrue(current, Regex("-?\\d+°").matches(current))

        val details = app.tap("Weather").texts()
        assertTrue(app.current is WeatherDetailsActivity)
        // The details repeat the home's temperature text exactly, next to the condition and the
        // data source.
        assertTrue(details.toString(), details.containsAll(listOf(current, "Partly cloudy", "Weather data: Zenvevan weather stand-in")))
        // One row per day of the stand-in's data: weekday, highest and lowest temperature.
        val days = app.current.findViewById<ViewGroup>(R.id.weather_day_container_layout)
        // Each day row becomes highest/lowest, for example 19°/9°, in the order of the container's
        // children.
        val rows = (0 until days.childCount).map { i ->
            listOf(R.id.weather_details_list_item_highest_temperature_txt, R.id.weather_details_list_item_lowest_temperature_txt)
                .joinToString("/") { days.getChildAt(i).findViewById<TextView>(it).text }
        }
        assertEquals(listOf("19°/9°", "22°/11°", "18°/12°", "17°/10°", "20°/10°"), rows)
        // The hourly list holds 24 entries.
        assertEquals(24, app.current.findViewById<RecyclerView>(R.id.hourly_weather_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun hourlyLabelsAndRainChanceFollowTheHotelsClock() {
        val context = RuntimeEnvironment.getApplication()
        val hotel = DateTimeZone.forOffsetHours(1)
        // The device keeps UTC: 22:30 there is 23:30 at the hotel.
        val now = DateTime(2026, 3, 2, 22, 30, DateTimeZone.UTC)
        // Builds a view model for one forecast hour, given in the hotel's zone in March 2026 and
        // on the 2nd unless day says otherwise, always against the same now. Only hour, day and
        // rain chance vary.
        fun label(hour: Int, day: Int = 2, precip: Double = 0.0) = HourlyWeatherListViewModel(context,
            WeatherHourlyForecast().apply { time = DateTime(2026, 3, day, hour, 0, hotel); precipProbability = precip; symbol = "weather_sunny" }, now)
        // Now is 23:30 at the hotel, so the 23:00 hour is the current one and is labelled Now.
        assertEquals("Now", label(23).hourText)
        // Midnight of the 3rd at the hotel is still 23:00 on the 2nd in UTC, yet it is labelled
        // Tomorrow, so the day follows the hotel's calendar.
        assertEquals("Tomorrow", label(0, day = 3).hourText)
        // Two days ahead gives the weekday name, and 4 March 2026 is a Wednesday.
        assertEquals("Wednesday", label(0, day = 4).hourText)
        // An earlier hour of the same day, here 22:00, is shown as a time formatted by
        // UtilsDate.getTimeFormatted.
        assertEquals(label(22).hourText, UtilsDate.getTimeFormatted(DateTime(2026, 3, 2, 22, 0, hotel)))
        // Rain chances are shown in tens, rounded half up; below 5 % none is shown.
        assertEquals(listOf("30%", "20%", ""), listOf(0.25, 0.24, 0.04).map { label(23, precip = it).precipText })
    }

    @Test
    fun searchFindsContentAsTheUserTypesAndOpensAResult() = AppDriver().use { app ->
        PreferencesManager.instance().userToken = "guest-token"
        app.openSeeblick().tap("Search")
        assertTrue(app.current is GlobalSearch)
        // The empty search lists every section, but part of it is below the screen, so the texts
        // before and after scrolling are joined.
        val all = app.texts() + app.scrollToEnd().texts()
        assertTrue(all.toString(), all.containsAll(listOf("ACTIVITIES", "Lake spa treatments", "DIRECTORY", "OFFERS", "Lake Constance card")))

        // Results filter while typing: Boat keeps the boat activity and offer but drops the spa
        // and the whole directory section.
        val boat = app.type(R.id.search_src_text, "Boat").texts()
        assertTrue(boat.toString(), boat.containsAll(listOf("Boat tour to the flower island", "Sunset boat trip", "OFFERS"))
            && "Lake spa treatments" !in boat && "DIRECTORY" !in boat)
        // With no match, only the empty-state text is left once the typed query itself is removed
        // from the texts.
        assertEquals(listOf("No results found."), app.type(R.id.search_src_text, "zzzz").texts() - "zzzz")

        app.type(R.id.search_src_text, "boat").tap("Sunset boat trip")
        // Tapping the result stores offer 1520 as OfferManager's selected offer, and its location
        // text is then shown.
        assertEquals(1520L, OfferManager.selectedOffer?.id)
        assertTrue(app.texts().toString(), "Jetty, Hotel jetty" in app.texts())
    }
}
