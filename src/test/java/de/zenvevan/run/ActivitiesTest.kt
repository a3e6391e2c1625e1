package de.zenvevan.run

import de.zenvevan.managers.ActivitiesManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Hotel Seeblick's activities from the menu, listed by date under the interest bubbles; one
 * opens its details with its availability, and the guest marks it a favourite (kept locally).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ActivitiesTest {

    @Test
    fun theActivitiesListOpensAnActivityThatTheGuestMarksAFavourite() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Activities")

        val list = app.texts()
        assertTrue(list.toString(), list.containsAll(listOf("Wellness", "Sport", "Family", "Culture",
            "Sunrise yoga on the jetty", "Lake spa treatments", "Stargazing on the jetty", "Places available")))
        // Today's date section; the staff's hidden activity is left out.
        assertTrue(list.toString(), list.any { it.startsWith("Today, ") } && "Staff fire drill" !in list)

        // Tomorrow's boat tour: booking opened three days ahead.
        val details = app.tap("Boat tour to the flower island").texts()
        assertTrue(details.toString(), details.containsAll(listOf("Boat tour to the flower island", "Call", "Website",
            "Places available", "Book now")))

        app.tap("Favorite")
        assertEquals(listOf("Boat tour to the flower island"), ActivitiesManager.getFavoriteActivities().map { it.title })
    }
}
