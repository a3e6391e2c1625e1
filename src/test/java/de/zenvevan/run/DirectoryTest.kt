/*
 * Walks the hotel guide through AppDriver, checking what each kind of entry does: folders list
 * only their visible pages, a page shows its gallery and buttons and can be kept as favourite, a
 * document downloads and goes to an outside viewer, a recipe loads into a WebView with its
 * stylesheet, links open inside or outside the app, and the venues folder starts
 * ParticipatingHotelsActivity. openHotelGuide is the shared path to the guide's top folder;
 * outsideIntents collects what the app hands to other apps.
 */
package de.zenvevan.run

import android.content.Intent
import android.webkit.WebView
import androidx.viewpager.widget.ViewPager
import de.zenvevan.R
import de.zenvevan.presentation.components.views.gallery.ImagePageView
import de.zenvevan.presentation.components.views.gallery.VideoPageView
import de.zenvevan.presentation.hotels.ParticipatingHotelsActivity
import de.zenvevan.services.database.DBFind
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.models.favorite.FavoriteDirectoryPageRealm
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Hotel Seeblick's hotel guide from the menu: folders open, a page shows its gallery, buttons
 * and place and is kept as a favourite; a document downloads from the stand-in and opens in a
 * viewer; a recipe shows with its downloaded styles; websites open inside or outside the app; the
 * venues folder lists the brand's hotels. Hidden content is left out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class DirectoryTest {

    private fun AppDriver.openHotelGuide() =
        launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Hotel guide")

    @Test
    fun aPageShowsItsGalleryAndButtonsAndIsKeptAsFavourite() = AppDriver().use { app ->
        val guide = app.openHotelGuide().texts()
        // Staff handbook, like Spa staff roster below, must be absent: hidden entries are left out
        // of the lists.
        assertTrue(guide.toString(), guide.containsAll(listOf("Wellness & Spa", "Restaurant", "House rules",
            "Lake ferry timetable", "Our other hotels")) && "Staff handbook" !in guide)
        val folder = app.tap("Wellness & Spa").texts()
        assertTrue(folder.toString(), folder.containsAll(listOf("Lake View Spa", "Spa price list")) && "Spa staff roster" !in folder)

        val page = app.tap("Lake View Spa").texts()
        assertTrue(page.toString(), page.containsAll(listOf("Call", "E-mail", "Spa menu online", "Lake View Spa, Ground floor, east wing")))
        // The page's image and video, shown as placeholder pages of the gallery.
        val gallery = app.current.findViewById<ViewPager>(R.id.gallery_view_pager)
        // Two pages, and the set of child classes shows one of each kind; a zero height would mean
        // the gallery was never laid out.
        assertEquals(2, gallery.adapter!!.count)
        assertEquals(setOf(ImagePageView::class.java, VideoPageView::class.java),
            (0 until gallery.childCount).map { gallery.getChildAt(it).javaClass }.toSet())
        assertTrue(gallery.height > 0)

        // The first tap on Call reveals the number, the second hands it to a dial intent as the
        // tel URI's scheme-specific part.
        assertTrue(app.tap("Call").texts().contains("+49 7541 123455"))
        app.tap("Call")
        assertEquals(Intent.ACTION_DIAL, app.outsideIntents.last().action)
        assertEquals("+49 7541 123455", app.outsideIntents.last().data?.schemeSpecificPart)

        app.tap("Favorite")
        // The favourite is stored in Realm under the page's primary key 1101; use closes the realm
        // after the lookup.
        assertNotNull(DBFavoriteManager().realm.use { DBFind.byPrimaryKey(it, FavoriteDirectoryPageRealm::class.java, 1101L) })
        // Two backs return from the page and its folder to the guide's top, where Favorite narrows
        // the list to favourites only.
        val favourites = app.back().back().tap("Favorite").texts()
        assertTrue(favourites.toString(), "Lake View Spa" in favourites && "Restaurant" !in favourites)
    }

    @Test
    fun aDocumentOpensDownloadedAndRecipesWebsitesAndHotelsOpen() = AppDriver().use { app ->
        app.openHotelGuide().tap("House rules")
        // single: the document is the only thing handed outside so far in this test.
        val viewer = app.outsideIntents.single()
        assertEquals(Intent.ACTION_VIEW to "application/pdf", viewer.action to viewer.type)
        // The viewer gets the file downloaded from the stand-in through the app's file provider.
        assertEquals("content://de.zenvevan.fileprovider/downloaded_files/seeblick-house-rules.pdf", viewer.dataString)
        // The download lands under downloaded_files in the app's external files folder, the path
        // the provider URI points to; it is read as ISO-8859-1 so binary bytes cannot break the
        // text check.
        val pdf = java.io.File(app.current.getExternalFilesDir(null), "downloaded_files/seeblick-house-rules.pdf")
        assertTrue(pdf.readText(Charsets.ISO_8859_1).startsWith("%PDF"))

        app.tap("Lake ferry timetable")
        assertEquals("https://example.org/ferry/timetable", app.outsideIntents.last().dataString)

        app.tap("Restaurant").tap("Recipes of our chef").tap("Apple strudel")
        // The recipe is loaded as data with a base URL, so the stylesheet must both be named in
        // the HTML and exist as a file in the base URL's folder.
        val recipe = shadowOf(app.current.findViewById<WebView>(R.id.web_view)).lastLoadDataWithBaseURL
        assertTrue(recipe.data, recipe.data.contains("Apple strudel") && recipe.data.contains("seeblick-recipes.css"))
        assertTrue(java.io.File(recipe.baseUrl.removePrefix("file://"), "seeblick-recipes.css").isFile)

        // Two backs leave the recipe and its folder for Restaurant, where Wine list opens inside
        // the app, unlike the ferry timetable.
        app.back().back().tap("Wine list")
        assertEquals("https://example.org/seeblick/wine-list",
            shadowOf(app.current.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)

        // Two more backs return to the guide's top folder.
        app.back().back().tap("Our other hotels")
        assertTrue(app.current is ParticipatingHotelsActivity)
        assertTrue(app.texts().containsAll(listOf("Our other hotels", "Hotel Seeblick", "Hotel Bergblick")))
    }
}
