package de.zenvevan.backend

import de.zenvevan.backend.BackendStandIn.Companion.answerOf
import de.zenvevan.managers.BuffetManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.KidsClubManager
import de.zenvevan.managers.PinboardManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.DBHelper
import de.zenvevan.services.webservice.managers.WSKidsClub
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.BuffetMatchesRestResponse
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.response.PostRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.utils.ApplicationProvider
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Buffet voting, kids club registration, pinboard and shopping cart against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BuffetKidsPinboardCartBackendTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationProvider.setUpdatedLocaleContext(app)
        // Needed here because the buffet test reads the stored matches back from the database
        // after the call.
        DBHelper.databaseSetup(app)
        PreferencesManager.instance().userToken = "guest-token"
    }

    /**
     * Checks the guest into hotel-seeblick and fails without a success. The assert message is the
     * failure text, or else the error type, or else null when the ten-second wait ran out
     * unanswered.
     */
    private fun checkIn() {
        val answer = answerOf<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) { HotelManager.checkInUser("hotel-seeblick", it) }
        assertNotNull(answer.failure ?: answer.errorType?.toString(), answer.success)
    }

    @Test
    fun buffetVoteMarksItsMatchAsVoted() = BackendStandIn().use {
        // Both entries share the group key matches[]. Together they carry match m11 and the chosen
        // winner d102, so m11 is the match expected as voted below.
        val winner = arrayListOf(PostObject("matches[]", "[id]", "m11"), PostObject("matches[]", "[winner_id]", "d102"))
        val put = answerOf<BaseRestResponse>(CallbackType.BUFFET_PUT_MATCHES) { BuffetManager().putCurrentMatches(winner, "11", it) }
        // The message is the failure text or the error body's message, so a refused vote shows
        // why. The status itself must read success.
        assertEquals(put.failure ?: put.error?.message, "success", put.success?.status)

        // Fetched after the vote for round 11, so the stored copy must already hold the vote.
        val matches = answerOf<BuffetMatchesRestResponse>(CallbackType.BUFFET_GET_MATCHES) { BuffetManager().getCurrentMatches("11", it) }
        assertEquals(3, matches.success?.matches?.size)
        // The manager's processor stored the round's matches with the user's vote.
        val stored = BuffetManager().getMatchesFromDB().associate { it.id to it.voted }
        // Only m11, the match voted above, is true; m12 and m13, the round's other two, stay
        // false.
        assertEquals(mapOf("m11" to true, "m12" to false, "m13" to false), stored)
    }

    @Test
    fun kidsClubChildIsRegisteredAndListedInTheOverview() = BackendStandIn().use {
        checkIn()
        // The birthday is counted back from today, so the child is six years old whatever day the
        // test runs.
        val values = hashMapOf(
            "kid[fields][first_name]" to "Paul", "kid[fields][last_name]" to "Berger",
            "kid[fields][birthday]" to DateTime.now().minusYears(6).toString("yyyy-MM-dd"))
        // Kept apart from the single-valued fields because this one key carries several values.
        val allergies = hashMapOf("kid[fields][allergies][]" to arrayListOf("nuts", "gluten"))
        val posted = answerOf<RegistrationFormRestResponse>(CallbackType.REGISTRATION_POST_KID) {
            WSKidsClub().postChildData(values, allergies, RestCallback(it))
        }
        // Keys the returned fields by fieldId; if two fields shared an id, the later one would
        // win.
        val fields = posted.success?.fields?.associateBy { it.fieldId }
        assertEquals(posted.failure ?: posted.error?.message, "Paul", fields?.get("first_name")?.value)
        // Only selected options are kept, so both posted allergies must come back selected and in
        // the order nuts, gluten.
        assertEquals(listOf("nuts", "gluten"), fields?.get("allergies")?.options?.filter { it.selected }?.map { it.id })

        val overview = answerOf<KidsConsentRestResponse>(CallbackType.REGISTRATION_GET_CONSENT_FORM) { KidsClubManager().getConsent(it) }
        assertEquals(listOf("Lena Berger", "Max Berger", "Paul Berger"), overview.success?.kidsClub?.kids?.map { it.name })
    }

    @Test
    fun pinboardPostShowsUpAmongMyPosts() = BackendStandIn().use {
        checkIn()
        val posted = answerOf<PostRestResponse>(CallbackType.PINBOARD_NEW_POST) {
            PinboardManager.newPost("Yoga on the jetty", "Anyone up for yoga at 7 tomorrow?", it)
        }
        // The answer must carry the profile name of the guest behind the token set in setUp.
        assertEquals(posted.failure ?: posted.error?.message, "Anna B.", posted.success?.post?.profileName)

        val mine = answerOf<PostRestResponse>(CallbackType.PINBOARD_GET_MY_POSTS) { PinboardManager.loadMyPosts(it) }
        val titles = mine.success?.posts?.map { it.title }
        // The new post comes first, ahead of the guest's older post.
        assertEquals(listOf("Yoga on the jetty", "Lost: blue children's jacket"), titles)
        // The !! run only after the list assert above, so a missing answer fails there first with
        // the failure message.
        assertTrue(mine.success!!.posts!!.all { it.isMine && it.isSubscribed })
    }

    @Test
    fun shoppingCartOrderIsStoredAndAnEmptyOneRefused() = BackendStandIn().use {
        // Three entries under order[line_items][] carry product 3111, quantity 2 and a comment.
        // The ampersand in the comment checks that the text comes back unchanged.
        val lineItem = arrayListOf(
            PostObject("order[line_items][]", "[product_id]", "3111"),
            PostObject("order[line_items][]", "[quantity]", "2"),
            PostObject("order[line_items][]", "[comment]", "Salt & pepper, please"))
        val fields = hashMapOf(
            "order[fields][room_number]" to "214",
            "order[fields][deliver_at]" to DateTime.now().plusHours(2).toString())
        val order = answerOf<ShoppingCartCreateOrderRestResponse>(CallbackType.SHOPPING_CART_POST_ORDER) {
            // 7001 and 31 are the availability and catalog ids that the catalog request below also
            // uses, so both calls concern one booking.
            ShoppingCartManager().postShoppingCartOrder(7001, 31, fields, hashMapOf(), lineItem, it)
        }
        assertEquals(order.failure ?: order.error?.message, "Salt & pepper, please", order.success?.order?.lineItems?.first()?.comment)

        // Error bodies are read as the callback's type argument; this test's callback has none.
        val empty = answerOf<BaseRestResponse>(CallbackType.SHOPPING_CART_POST_ORDER) {
            // The same booking with no fields and no line items must end in onError rather than
            // onSuccess.
            ShoppingCartManager().postShoppingCartOrder(7001, 31, hashMapOf(), hashMapOf(), arrayListOf(), it)
        }
        assertEquals("Your cart is empty. Please add at least one product.", empty.error?.message)

        // Fetched after the order above, so the notice reports that order: quantity 2 of the
        // sandwich.
        val catalog = answerOf<ShoppingCartCatalogRestResponse>(CallbackType.SHOPPING_CART_GET_CATALOG) {
            ShoppingCartManager().getShoppingCartCatalog(BookingFormModel(availabilityId = 7001, shoppingCartCatalogId = 31), it)
        }
        assertEquals("You already ordered for this booking: 2 × Club sandwich.", catalog.success?.notice?.info)
    }
}
