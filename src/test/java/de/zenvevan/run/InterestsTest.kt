package de.zenvevan.run

import de.zenvevan.services.database.managers.DBInterests
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The interest the guest picks on the activities list is stored on the device and filters
 * the list; it stays picked when the guest comes back, and picking it again clears it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class InterestsTest {

    @Test
    fun thePickedInterestIsStoredAndFiltersTheActivities() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Activities")
        assertTrue(app.texts().contains("Lake spa treatments"))

        // Sport: only the yoga (wellness and sport) is left.
        var list = app.tap("Sport").texts()
        assertEquals("Sport", DBInterests().loadActiveInterestsGroup()?.name)
        assertTrue(list.toString(), "Sunrise yoga on the jetty" in list && "Lake spa treatments" !in list)

        // Back on the list later, the pick still filters it.
        list = app.tap("Open menu").tap("Home").tap("Open menu").tap("Activities").texts()
        assertTrue(list.toString(), "Sunrise yoga on the jetty" in list && "Lake spa treatments" !in list)

        // Picking it again clears the filter.
        list = app.tap("Sport").texts()
        assertNull(DBInterests().loadActiveInterestsGroup())
        assertTrue(list.toString(), list.containsAll(listOf("Sunrise yoga on the jetty", "Lake spa treatments")))
    }
}
