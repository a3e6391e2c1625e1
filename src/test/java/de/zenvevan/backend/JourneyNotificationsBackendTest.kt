package de.zenvevan.backend

import de.zenvevan.backend.BackendStandIn.Companion.answerOf
import de.zenvevan.data.experiencePlatform.ExperiencePlatformCategory
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.managers.AdyenPaymentManager
import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.MessageCenterManager
import de.zenvevan.managers.NotificationCenterManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.DBHelper
import de.zenvevan.services.webservice.managers.WSAdyenPayment
import de.zenvevan.services.webservice.managers.WSExperiencePlatform
import de.zenvevan.services.webservice.response.AdyenPaymentPostRestResponse
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.ExperiencePlatformCategoriesRestResponse
import de.zenvevan.services.webservice.response.ExperiencePlatformProductsRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.response.GuestJourneySuccessRestResponse
import de.zenvevan.services.webservice.response.MessageCenterChatMessageDetailResponse
import de.zenvevan.services.webservice.response.MessageCenterOverviewRestResponse
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import de.zenvevan.services.webservice.response.NotificationsListRestResponse
import de.zenvevan.utils.ApplicationProvider
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The guest journey, the Adyen payment stand-in, the experience platform, the message center and
 * the notification center against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class JourneyNotificationsBackendTest {

    /**
     * Same preparation as the other backend tests; the guest token also appears in the payment
     * path authorised below.
     */
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationProvider.setUpdatedLocaleContext(app)
        DBHelper.databaseSetup(app)
        PreferencesManager.instance().userToken = "guest-token"
    }

    /**
     * The bound on BaseRestResponse lets it read error?.message. The template turns a missing
     * failure and error into the text "null", so the message never disappears.
     */
    private fun <T : BaseRestResponse> BackendStandIn.Answer<T>.ok(): T {
        assertNotNull("${failure ?: error?.message}", success)
        return success!!
    }

    /**
     * Checks the guest into hotel-seeblick; the response itself is not used further.
     */
    private fun checkInToHotel() =
        answerOf<BaseRestResponse>(CallbackType.HOTEL_CHECK_IN) { HotelManager.checkInUser("hotel-seeblick", it) }.ok()

    /**
     * Checks the guest into the current stay and returns the response, whose screen one test
     * checks.
     */
    private fun checkInToStay() = answerOf<GuestJourneyStayLoadingRestResponse>(CallbackType.GUEST_JOURNEY_STAY_CHECKIN_GET) {
        GuestJourneyManager().requestStaysCheckin(it)
    }.ok()

    @Test
    fun stayFormIsStoredAndTheCheckedInGuestSeesTheRoomBill() = BackendStandIn().use {
        // One manager instance serves the form submit, the form load and the bill request.
        val manager = GuestJourneyManager()
        answerOf<GuestJourneySuccessRestResponse>(CallbackType.GUEST_JOURNEY_EDIT_STAY_FORM_POST) {
            // Submits only the phone field for stay ST-1001.
            manager.submitEditStayForm("ST-1001", hashMapOf("stay[phone]" to "+49 171 7654321"), it)
        }.ok()
        val form = answerOf<GuestJourneyStayLoadingRestResponse>(CallbackType.GUEST_JOURNEY_EDIT_STAY_FORM_GET) {
            manager.loadEditStayForm("ST-1001", it)
        }.ok()
        // The reloaded form's phone field must hold the value just submitted, so the submit was
        // stored.
        assertEquals("+49 171 7654321", form.fields!!.first { it.fieldId == "phone" }.value)

        assertEquals("status", checkInToStay().screen)
        // Requested only after checking into the stay above.
        val bill = answerOf<GuestJourneyStayLoadingRestResponse>(CallbackType.GUEST_JOURNEY_CHECK_ROOM_BILL_GET) {
            manager.requestCheckRoomBill(it)
        }.ok()
        assertEquals("balance_details", bill.screen)
        assertEquals(4, bill.lineItems!!.size)
        assertEquals("€1,297.50", bill.total)
    }

    @Test
    fun checkoutPaymentStaysUnpaidUntilTheTestAuthorisesIt() = BackendStandIn().use { backend ->
        checkInToStay()
        val init = answerOf<GuestJourneyInvoiceInitResponse>(CallbackType.PAYMENT_ADYEN_CHECKOUT_INIT_GET) {
            // Accepting the terms is the only field sent with the checkout init.
            AdyenPaymentManager().postAdyenPaymentCheckoutInit(hashMapOf("invoice[fields][accept_terms]" to "true"), it)
        }.ok()
        assertEquals(GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT, init.getNextWorkflowType())
        // The reference ties the state queries and the authorise route to this one payment.
        val reference = init.paymentDetails!!.reference!!
        // 129750 is €1,297.50, the room bill total of the test above, counted in cents.
        assertEquals(129750L, init.paymentDetails!!.amount)

        // A card payment method; the encrypted number is a literal test value.
        val method = JSONObject("""{"paymentMethod": {"type": "scheme", "encryptedCardNumber": "test"}}""")
        val posted = answerOf<AdyenPaymentPostRestResponse>(CallbackType.PAYMENT_ADYEN_CHECKOUT_POST) {
            WSAdyenPayment().postAdyenPaymentCheckout(method, RestCallback(it))
        }.ok()
        // Received means the payment was taken in but is not yet paid.
        assertEquals("Received", posted.resultCode)
        // A local function, so the same state query runs before and after the authorisation.
        fun state() = answerOf<GuestJourneyStayLoadingRestResponse>(CallbackType.PAYMENT_ADYEN_CHECKOUT_STATE_GET) {
            AdyenPaymentManager().requestAydenCheckoutPaymentState(reference, it)
        }.ok()
        // Before authorisation the state asks the app to retry.
        assertEquals("retry", state().status)

        // The test's own call, standing for Adyen's notification: only this makes the payment paid.
        backend.authorisePayment("payment/adyen/guest-token/payments/$reference")

        // After authorisation the same query leads to the status screen with the goodbye text.
        val paid = state()
        assertEquals("status", paid.screen)
        assertEquals("Goodbye", paid.texts!!.title)
    }

    @Test
    fun experienceProductsAreFilteredByTheChosenCategory() = BackendStandIn().use {
        checkInToHotel()
        val categories = answerOf<ExperiencePlatformCategoriesRestResponse>(CallbackType.EXPERIENCE_PLATFORM_CATEGORIES_GET) {
            WSExperiencePlatform().requestCategories(RestCallback(it))
        }.ok().categories
        assertEquals(listOf("On the lake", "Culture", "Family"), categories.map { it.name })

        // Only the Family category is passed, so only its products may come back.
        val family = arrayListOf<ExperiencePlatformCategory>(categories.first { it.name == "Family" })
        val products = answerOf<ExperiencePlatformProductsRestResponse>(CallbackType.EXPERIENCE_PLATFORM_PRODUCTS_GET) {
            // The second argument is passed as null.
            WSExperiencePlatform().requestProducts(family, null, RestCallback(it))
        }.ok().products
        // Exactly products 1102 and 1104 belong to Family, in this order.
        assertEquals(listOf("1102", "1104"), products.map { it.id })
    }

    @Test
    fun messageCenterCountsUnreadItemsAndLoadsChatMessageContent() = BackendStandIn().use {
        checkInToHotel()
        val overview = answerOf<MessageCenterOverviewRestResponse>(CallbackType.MESSAGE_CENTER_OVERVIEW_GET) {
            MessageCenterManager.loadOverview(it)
        }.ok().overview!!
        // Four unread notifications before anything is read; the notification test below brings
        // this count to zero.
        assertEquals(4, overview.notifications.count)
        // The chat badge is text, so it is compared as "2", not 2.
        assertEquals("2", overview.chat.badge)

        val detail = answerOf<MessageCenterChatMessageDetailResponse>(CallbackType.MESSAGE_CENTER_CHAT_MESSAGE_DETAIL_GET) {
            MessageCenterManager.loadMessageDetail(chatId = 1, id = 3, responseCallback = it)
        }.ok().chatMessage
        assertEquals("Opening hours", detail.contentTitle)
        // Only the end of the deeplink is compared, which leaves the scheme and host in front of
        // it open.
        assertTrue(detail.contentDeeplink!!.endsWith("/hotel-seeblick/directory/page/opening-hours-1114"))
    }

    @Test
    fun visitedContentAndReadAllMarkNotificationsRead() = BackendStandIn().use {
        checkInToHotel()
        val center = NotificationCenterManager()
        val visited = answerOf<NotificationDetailsRestResponse>(CallbackType.NOTIFICATIONS_READ_STATUS_FOR_REFERENCE_CONTENT_PUT) {
            // Visiting page 1101 of the directory must mark its notification, 7001, as read.
            center.requestReferenceContentNotifications("page", "1101", "directory", it)
        }.ok()
        assertEquals(listOf(7001L), visited.notifications.map { it.id })

        val groups = answerOf<NotificationsListRestResponse>(CallbackType.NOTIFICATIONS_LIST_GROUPED_GET) {
            center.loadNotificationsGroupedList(it)
        }.ok().groups
        assertEquals(listOf("Today", "Yesterday", "Earlier"), groups.map { it.label })
        // In the Today group only 7001, the one read above, is read; 7002 is not.
        assertEquals(mapOf(7001L to true, 7002L to false), groups[0].notifications.associate { it.id to it.read })

        // Only success is checked; the effect is seen in the overview read after it.
        answerOf<NotificationsListRestResponse>(CallbackType.NOTIFICATIONS_LIST_GROUPED_PUT) {
            center.requestMarkAllNotificationsAsReadGrouped(it)
        }.ok()
        val overview = answerOf<MessageCenterOverviewRestResponse>(CallbackType.MESSAGE_CENTER_OVERVIEW_GET) {
            MessageCenterManager.loadOverview(it)
        }.ok().overview!!
        // After read-all, no unread notifications are counted.
        assertEquals(0, overview.notifications.count)
    }
}
