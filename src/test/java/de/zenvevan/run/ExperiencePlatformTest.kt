package de.zenvevan.run

import de.zenvevan.presentation.experiencePlatform.ExperiencePlatformActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The experience platform of the menu (ExperiencePlatformActivity): the categories of the
 * hotel as chips and its products, filtered by the chosen categories, on the stand-in's data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ExperiencePlatformTest {

    @Test
    fun categoriesFilterTheProductsAndAProductOpensInTheBrowser() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Experiences")
        assertTrue(app.current is ExperiencePlatformActivity)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Experiences", "On the lake", "Culture", "Family",
            "Sunset sailing trip", "Stand-up paddling for beginners", "Zeppelin Museum tickets", "Island of Mainau day trip")))

        // Choosing Culture keeps its two products and drops the lake ones; the sailing trip is the
        // one checked as left out.
        app.tap("Culture")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Zeppelin Museum tickets", "Island of Mainau day trip")))
        assertFalse(app.texts().toString(), "Sunset sailing trip" in app.texts())

        app.tap("Island of Mainau day trip")
        // The product's link goes out through outsideIntents, not into a WebView of the app.
        assertEquals("https://experiences.example.org/seeblick/mainau", app.outsideIntents.last().dataString)
    }
}
