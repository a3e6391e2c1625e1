package de.zenvevan.run

import de.zenvevan.backend.BackendStandIn
import de.zenvevan.managers.ConventionManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.ConventionEmpty
import de.zenvevan.presentation.ConventionWithConventions
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.ConventionRestResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The guest enters a convention's code, sees the convention, its details and its own
 * activities, and checks out of it again; the stand-in keeps who joined which convention.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ConventionsTest {

    private fun joinedConventions() = BackendStandIn.answerOf<ConventionRestResponse>(CallbackType.CONVENTION_USER) {
        ConventionManager.loadUserConventions(it)
    }.success!!.conventionsArray!!.map { it.code }

    @Test
    fun theGuestJoinsAConventionSeesItsActivitiesAndChecksOut() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Conventions")
        assertTrue(app.current is ConventionEmpty)

        app.type("Convention code", "LAKE25").tap("Done")
        assertTrue(app.current is ConventionWithConventions)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Lakeside Digital Summit", "About")))
        assertEquals(listOf("LAKE25"), joinedConventions())

        val details = app.tap("About").texts()
        assertTrue(details.toString(), details.containsAll(listOf("Call", "Website", "Map")))
        app.back()

        // A convention's list holds only its own activities, so a hotel activity such as the yoga
        // must not appear.
        val activities = app.tap("Lakeside Digital Summit").texts()
        assertTrue(activities.toString(), activities.containsAll(listOf("Opening keynote: the connected hotel",
            "Workshop: digital guest journeys")) && "Sunrise yoga on the jetty" !in activities)

        // Checking out of the only convention closes the screen.
        app.tap("Check out")
        assertTrue(app.current is BaseNavigationActivity)
        assertEquals(emptyList<String>(), joinedConventions())
    }
}
