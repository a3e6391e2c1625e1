package de.zenvevan.run

import de.zenvevan.presentation.BuffetActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The buffet voting of the menu (BuffetActivity): introduction, allergens, voting in each
 * match, the finished screen and the statistics, on the stand-in's voting of Hotel Seeblick.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BuffetTest {

    @Test
    fun theGuestVotesInEveryMatchAndTheStatisticsCountTheVotes() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Buffet voting")
        assertTrue(app.current is BuffetActivity)
        // The next buffet is tomorrow evening: more than a day of hours are left.
        assertTrue(app.texts().toString(), app.texts().any { Regex("""(2\d|3\d|4\d) h \d+ min left""").matches(it) })

        app.tap("Allergens")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Allergens and additives", "Allergen icons", "Gluten", "Celery")))
        app.tap("Close").tap("Start voting")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Main courses",
            "Lake Constance whitefish with herb butter", "Cheese spaetzle with fried onions")))
        app.tap("Cheese spaetzle with fried onions").tap("Vegetable curry with rice")
        assertTrue(app.texts().toString(), "Desserts" in app.texts())
        app.tap("Chocolate mousse")
        assertTrue(app.texts().toString(), "Thank you! Your picks have been counted." in app.texts())

        // The stand-in counts the votes on top of the earlier ones (spaetzle 19 + 1 of 55 main-course votes).
        app.tap("Statistics")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Current ranking", "Main courses",
            "Cheese spaetzle with fried onions", "20 votes (36.4 %)", "10 votes (18.2 %)", "18 votes (46.2 %)")))

        // Back on the introduction the guest has voted in every match of the round.
        app.back().back()
        assertTrue(app.texts().toString(), "You have already voted in this round. See you at the buffet!" in app.texts())
        assertFalse(app.texts().toString(), "Start voting" in app.texts())
    }
}
