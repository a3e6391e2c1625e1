/*
 * Drives the pinboard end to end under Robolectric through an AppDriver, going from the brand
 * screen via the hotel list to Hotel Seeblick's menu, then checks both what the screens show and
 * what the backend kept. Every test opens its own driver with use and chains the openPinboard and
 * logInAtProvider extensions onto it. Posting, replying and adding a photo happen only after
 * logInAtProvider. The first write then leads the guest through the profile screen to register a
 * name. Results are read back through the app's own managers with answerOf, so the checks cover
 * stored data and not only what is shown.
 */
package de.zenvevan.run

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import de.zenvevan.R
import de.zenvevan.backend.BackendStandIn.Companion.answerOf
import de.zenvevan.managers.PinboardManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.PinboardProfileActivity
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/** The pinboard: posts, introduction, post details with replies, reply, report, profile, new post. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h2000dp")
class PinboardTest {

    /**
     * Skips the login screen, picks Hotel Seeblick from the hotel list and opens the menu's
     * Pinboard entry. It returns the same driver so that taps can be chained.
     */
    private fun AppDriver.openPinboard(): AppDriver =
        launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Pinboard")

    /** The guest logs in at the hotel's login provider (the page the login screen's web view shows). */
    private fun AppDriver.logInAtProvider() {
        // Logs in outside the app by posting to the backend's login endpoint on its local port.
        // The path carries the token the app already stored, so the login applies to that user.
        // Before this call New post leads to the login screen; after it, New post leads to the
        // profile screen.
        val token = PreferencesManager.instance().userToken
        val url = URL("http://localhost:${backend.port}/en/v3/users/$token/login_providers/zenvevan-id/login?api_key=test")
        val connection = url.openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        // doOutput has to be set before outputStream is requested, or HttpURLConnection refuses to
        // give a stream for the body.
        connection.doOutput = true
        // The form body carries the address URL-encoded, with %40 standing for the @ sign.
        connection.outputStream.use { it.write("email=anna.berger%40example.org".toByteArray()) }
        // Reading responseCode completes the request. A status other than 200 fails the test here
        // instead of at a later screen.
        assertEquals(200, connection.responseCode)
        connection.disconnect()
    }

    private fun AppDriver.assertShows(vararg texts: String) {
        val shown = texts()
        // Checks all given texts against one snapshot of the screen. The failure message lists
        // only the missing texts next to everything shown.
        assertTrue("${texts.filter { it !in shown }} not in $shown", shown.containsAll(texts.toList()))
    }

    @Test
    fun postsShowWithTheirRepliesAndTheIntroductionOnlyOnce() = AppDriver().use { app ->
        app.openPinboard()
        // The introduction appears on the first visit and is dismissed with OK before the posts
        // are checked.
        assertTrue(app.texts().contains("Welcome to the pinboard"))
        app.tap("OK")
        app.assertShows("Board games evening", "Sailing partner wanted", "Replies: 2")

        app.tap("Sailing partner wanted")
        app.assertShows("by Markus W.", "Sophie", "I sailed a lot as a teenager – count me in if the wind is good!",
            "Great! Let's meet at the jetty at 2 pm.", "Team Hotel Seeblick")

        // Reopening the pinboard from the menu shows the board directly, so the introduction is
        // remembered as seen.
        app.back().tap("Open menu").tap("Pinboard")
        app.assertShows("Board games evening", "New post")
        assertFalse(app.texts().contains("Welcome to the pinboard"))
    }

    @Test
    fun aNewGuestLogsInRegistersAndAddsAPost() = AppDriver().use { app ->
        app.openPinboard().tap("OK")
        // Without a login, New post opens the login screen; back returns to the board.
        app.tap("New post")
        assertTrue(app.current is AccountLoginActivity)
        app.back()

        app.logInAtProvider()
        app.tap("New post")
        assertTrue(app.current is PinboardProfileActivity)
        assertTrue(app.texts().contains("Register"))
        app.type(R.id.profile_name_text, "Anna from room 12").tap("Done")
        // Reloads the user through UserManager so the check covers the stored profile, both its
        // name and its registered flag, and not just the screen.
        val user = answerOf<UserResponse>(CallbackType.USER_SHOW) { UserManager.loadUserFromWS(it) }.success?.user
        assertEquals("Anna from room 12", user?.pinboardProfile?.name)
        assertTrue(user?.pinboardProfile?.isRegistered == true)

        app.tap("New post")
        app.type("Title", "Yoga on the jetty").type("Your message", "Anyone up for yoga at 7 tomorrow?").tap("Send")
        app.assertShows("Yoga on the jetty", "Anna from room 12")
        // PINBOARD_GET_MY_POSTS returns only this guest's posts, so the list is expected to hold
        // exactly the new one.
        val mine = answerOf<PostRestResponse>(CallbackType.PINBOARD_GET_MY_POSTS) { PinboardManager.loadMyPosts(it) }
        assertEquals(listOf("Yoga on the jetty"), mine.success?.posts?.map { it.title })
    }

    @Test
    fun aReplyIsPostedAndAnAnswerReported() = AppDriver().use { app ->
        app.openPinboard().tap("OK")
        app.logInAtProvider()
        // The guest is logged in but not yet registered, so sending a reply opens the profile
        // screen first.
        app.tap("Sailing partner wanted").type("Reply", "Count me in too!").tap("Send")
        assertTrue(app.current is PinboardProfileActivity)
        app.type(R.id.profile_name_text, "Anna").tap("Done")
        // The reply is not typed again: the text from before registering is still in the field
        // when Send is tapped. The new answer comes last, so the view scrolls to the end.
        app.tap("Send").scrollToEnd()
        app.assertShows("Count me in too!")

        app.longPress("I sailed a lot as a teenager – count me in if the wind is good!")
        app.tap("Report")
        app.assertShows("Report post")
        // The first Report comes from the long press menu and opens the Report post dialog; this
        // second tap confirms the report.
        app.tap("Report")
        app.assertShows("Thank you, the hotel team will have a look.")

        // Post 601 is read back from the backend. Only the long-pressed answer is flagged as
        // reported, and the new reply comes last under the registered name.
        val post = answerOf<PostRestResponse>(CallbackType.PINBOARD_SHOW_POST) { PinboardManager.showPost(601, it) }.success?.post
        assertEquals(listOf("I sailed a lot as a teenager – count me in if the wind is good!"), post?.answers?.filter { it.isReported }?.map { it.text })
        assertEquals("Anna", post?.answers?.last()?.profileName)
    }

    @Test
    fun aPostIsAddedWithAPhotoPickedAndCropped() = AppDriver().use { app ->
        app.openPinboard().tap("OK")
        app.logInAtProvider()
        app.tap("New post")
        // The profile screen receives the picker's result below, and it also supplies the cache
        // directory for the file and the resources for the expected size.
        val profile = app.current as PinboardProfileActivity
        app.tap(R.id.profile_image_select_button).tap("Choose a photo")

        // The system's photo picker answers with a landscape picture; the crop screen cuts it square.
        val picture = File(profile.cacheDir, "lake.png")
        // A 400 by 300 bitmap saved as PNG. Because it is wider than tall, the check below shows
        // that the crop made it square.
        picture.outputStream().use { Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // Robolectric hands the picker's result back to the profile screen, as the answer to the
        // last intent the app sent outside.
        shadowOf(profile).receiveResult(app.outsideIntents.last(), Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        app.settle().type(R.id.profile_name_text, "Anna").tap("Done")
        app.tap("New post").type("Title", "Sunset at the lake").type("Your message", "Who joins me on the jetty tonight?").tap("Send")

        // single() fails unless the guest has exactly one post.
        val post = answerOf<PostRestResponse>(CallbackType.PINBOARD_GET_MY_POSTS) { PinboardManager.loadMyPosts(it) }.success?.posts?.single()
        assertEquals("Sunset at the lake", post?.title)
        val photo = URL(post?.profileImageUrl).openStream().use { BitmapFactory.decodeStream(it) }
        // The expected side is the pinboard_profile_view_height dimension in pixels at the test's
        // density. Both sides of the stored photo must equal it, so the 400 by 300 picture has to
        // come back as side by side.
        val side = profile.resources.getDimensionPixelSize(R.dimen.pinboard_profile_view_height)
        assertEquals(side to side, photo.width to photo.height)
    }
}
