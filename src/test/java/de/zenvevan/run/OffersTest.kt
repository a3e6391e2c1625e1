/*
 * Walks Hotel Seeblick's offers from a fresh launch through openOffers, checking folders and
 * details by their texts and the favourite through OfferManager. An offer website is checked by
 * the URL its WebView last loaded when it opens inside the app, and by the last intent in
 * app.outsideIntents when it opens outside.
 */
package de.zenvevan.run

import android.content.Intent
import android.webkit.WebView
import de.zenvevan.R
import de.zenvevan.managers.OfferManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Hotel Seeblick's offers from the menu: folders with their banderoles, offer details kept as
 * a favourite and listed under the favourites, offer websites inside or outside the app. Hidden
 * offers are left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class OffersTest {

    private fun AppDriver.openOffers() =
        launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Offers")

    @Test
    fun anOfferOpensFromItsFolderAndIsKeptAsFavourite() = AppDriver().use { app ->
        val offers = app.openOffers().texts()
        assertTrue(offers.toString(), offers.containsAll(listOf("Spa packages", "New", "Sunset boat trip", "Only in summer",
            "Gift vouchers", "Lake Constance card")))
        val folder = app.tap("Spa packages").texts()
        // The staff voucher is hidden, so the folder must leave it out.
        assertTrue(folder.toString(), folder.containsAll(listOf("Relax for two", "-20 %", "Hay flower wrap"))
            && "Staff massage voucher" !in folder)

        val details = app.tap("Relax for two").texts()
        assertTrue(details.toString(), "Relax for two" in details && details.any { it.contains("Ground floor, east wing") })

        app.tap("Favorite")
        // One tap on Favorite leaves exactly this offer among the favourites.
        assertEquals(listOf("Relax for two"), OfferManager.getFavoriteOffers().children.map { it.title })
        // The two backs return to the offers list, where Favorite lists only the kept offers.
        val favourites = app.back().back().tap("Favorite").texts()
        assertTrue(favourites.toString(), "Relax for two" in favourites && "Sunset boat trip" !in favourites)
    }

    @Test
    fun offerWebsitesOpenInsideOrOutsideTheApp() = AppDriver().use { app ->
        app.openOffers().tap("Gift vouchers")
        assertEquals("https://example.org/seeblick/vouchers",
            shadowOf(app.current.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        app.back().tap("Lake Constance card")
        // Action and URL are compared as one pair.
        assertEquals(Intent.ACTION_VIEW to "https://example.org/lake-card",
            app.outsideIntents.last().action to app.outsideIntents.last().dataString)
    }
}
