package de.zenvevan.backend

import de.zenvevan.backend.BackendStandIn.Companion.answerOf
import de.zenvevan.backend.BackendStandIn.Companion.idleUntil
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Document
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import de.zenvevan.managers.DirectoryManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.OfferManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.DownloadFileModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.database.DBHelper
import de.zenvevan.services.database.managers.DBDirectoryFolder
import de.zenvevan.services.storrage.FileManager
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.DirectoryFolderRestResponse
import de.zenvevan.services.webservice.response.DirectoryRestResponse
import de.zenvevan.services.webservice.response.DocumentRestResponse
import de.zenvevan.services.webservice.response.OfferFolderRestResponse
import de.zenvevan.services.webservice.response.OfferResponse
import de.zenvevan.services.webservice.response.PageRestResponse
import de.zenvevan.utils.ApplicationProvider
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The directory, the offers and the document download against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class DirectoryBackendTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationProvider.setUpdatedLocaleContext(app)
        DBHelper.databaseSetup(app)
        PreferencesManager.instance().userToken = "guest-token"
    }

    /**
     * Every test here passes hotel "1"; a missing success fails with the failure text or error
     * type.
     */
    private fun checkIn(hotelId: String) {
        val answer = answerOf<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) { HotelManager.checkInUser(hotelId, it) }
        assertNotNull(answer.failure ?: answer.errorType?.toString(), answer.success)
    }

    @Test
    fun directoryTreeIsStoredWithoutHiddenContentAndRecipeStylesAreDownloaded() = BackendStandIn().use {
        checkIn("1")

        // MainScope runs its coroutines on the main dispatcher, which is the looper that answerOf
        // and idleUntil keep turning.
        val answer = answerOf<DirectoryRestResponse>(CallbackType.DIRECTORY_GET) {
            DirectoryManager.loadDirectoryList(BaseDirectoryContent.DIRECTORY_DEFAULT, it, MainScope())
        }
        // The assert message is the failure text, so a failed load shows why.
        assertNotNull(answer.failure, answer.success)
        // Waits until both recipes are stored and each has a cached css path. If the ten seconds
        // run out, the asserts below fail instead.
        idleUntil { DBDirectoryFolder().getAllRecipes().let { r -> r.size == 2 && r.all { it.cssFileCache != null } } }

        // The default directory id, as a Long, is the root under which the tree was stored.
        val root = DBDirectoryFolder().loadDirectoryFolder(BaseDirectoryContent.DIRECTORY_DEFAULT.toLong())
        assertEquals(listOf("Wellness & Spa", "Restaurant", "House rules", "Lake ferry timetable", "Our other hotels"),
            root.children.map { it.title })
        // The last root child is stored as a venues node, not as a plain folder.
        assertTrue(root.children.last() is VenuesFolderNode)
        val spa = root.children.first() as DirectoryFolder
        assertEquals(listOf("Lake View Spa", "Spa price list"), spa.children.map { it.title })
        // The Restaurant folder's first child is itself a folder whose children are the recipes.
        val recipes = ((root.children[1] as DirectoryFolder).children.first() as DirectoryFolder).children
        assertEquals(listOf("Apple strudel", "Lake trout with herbs"), recipes.map { it.title })
        // Reads the cached path of the first recipe and checks that the file holds style sheet
        // text.
        val css = File(DBDirectoryFolder().getAllRecipes().first().cssFileCache!!)
        assertTrue(css.readText().contains("font-family"))
    }

    @Test
    fun singleDirectoryContentsAreAnsweredForTheCheckedHotel() = BackendStandIn().use {
        checkIn("1")

        val page = answerOf<PageRestResponse>(CallbackType.PAGE_GET) { DirectoryManager.loadPageContent("1101", it) }
            .success!!.page!!
        assertEquals("Lake View Spa", page.title)
        // The latitude is compared to within 0.0001.
        assertEquals(47.6547, page.latitude, 0.0001)
        assertEquals("https://example.org/images/spa-l.jpg", page.images!!.single().oneToOne_L)
        // Hidden content (the staff roster) is left out of the folder.
        val folder = answerOf<DirectoryFolderRestResponse>(CallbackType.DIRECTORY_FOLDER_GET) {
            DirectoryManager.loadFolderContent("1100", it)
        }.success!!.folder!!
        assertEquals(listOf("Lake View Spa", "Spa price list"), folder.children.map { it.title })
        // Content of the other hotel is not found in this one.
        val other = answerOf<PageRestResponse>(CallbackType.PAGE_GET) { DirectoryManager.loadPageContent("2101", it) }
        // Only the absence of a success is checked, so an error and a failure both pass.
        assertNull(other.success)
    }

    @Test
    fun documentIsDownloadedFromItsUrl() = BackendStandIn().use {
        checkIn("1")

        val document: Document = answerOf<DocumentRestResponse>(CallbackType.DOCUMENT_GET) {
            DirectoryManager.loadDocumentContent("1102", it)
        }.success!!.document!!
        assertEquals("application/pdf", document.contentType)
        assertTrue(document.dataUrl!!.startsWith("http://localhost:${it.port}/files/"))

        // Set by the download's callback; idleUntil waits until it is set.
        var downloaded: File? = null
        FileManager.tryFileDownload(DownloadFileModel.createForDocument(document) { file -> downloaded = file }, MainScope())
        idleUntil { downloaded != null }

        // The file on disk must be exactly as long as the size the document declared.
        assertEquals(document.size, downloaded!!.length())
        // The first four bytes must be the ASCII signature "%PDF" that every PDF file starts with.
        assertEquals("%PDF", downloaded!!.readBytes().copyOf(4).toString(Charsets.US_ASCII))
    }

    @Test
    fun offerTreeIsStoredWithBanderolesAndWithoutHiddenOffers() = BackendStandIn().use {
        checkIn("1")

        // The answer is only checked for success; the tree is then read through OfferManager's
        // getters, by offer id.
        val answer = answerOf<OfferResponse>(CallbackType.OFFERS_GET) { OfferManager.requestOffers(it) }
        assertNotNull(answer.failure, answer.success)

        val spaPackages: OfferFolder = OfferManager.getOfferFolder(1510)!!
        assertEquals(listOf("Relax for two", "Hay flower wrap"), spaPackages.children.map { it.title })
        // Offer 1511 is the first child of folder 1510 and must keep its banderole text.
        assertEquals("-20 %", OfferManager.getOfferDetails(1511)!!.banderole!!.text)
        // Offer 1530 must be stored as an OfferWebsite, since the cast is what reads its url.
        assertEquals("https://example.org/seeblick/vouchers",
            (OfferManager.getOfferWebsite(1530) as OfferWebsite).url)

        // Unlike the stored tree above, this folder is read straight from the response.
        val folder = answerOf<OfferFolderRestResponse>(CallbackType.OFFER_FOLDER_GET) {
            OfferManager.loadOfferFolderContent("1500", it)
        }.success!!.folder!!
        assertEquals(listOf("Spa packages", "Sunset boat trip", "Gift vouchers", "Lake Constance card"),
            folder.children.map { it.title })
        // The first child must be the spa packages folder, holding the same two offers as the
        // stored copy.
        assertEquals(listOf("Relax for two", "Hay flower wrap"), (folder.children[0] as OfferFolder).children.map { it.title })
    }
}
