package de.zenvevan.run

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.backend.BackendStandIn
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.embeddedWebView.EmbeddedWebViewActivity
import de.zenvevan.presentation.embeddedWebView.EmbeddedWebViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingsListResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.URL

/**
 * A paid activity's booking opens its payment page in the embedded web view; the page's
 * redirect shows the payment's status. Nothing is charged unless the test's own call authorises it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class PaidBookingTest {

    private fun sailingStates(): List<String?> =
        BackendStandIn.answerOf<BookingsListResponse>(CallbackType.BOOKINGS_GET_UPCOMING) {
            BookingsManager.requestBookingsForPeriod(it, "upcoming")
        }.success!!.bookingsGroups.orEmpty().flatMap { it.bookings }
            .filter { it.title == "Sailing lesson with the skipper" }.map { it.state }

    @Test
    fun aPaidBookingOpensItsPaymentPageAndStaysRequestedUntilThePaymentIsAuthorised() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Activities")
            .tap("Tomorrow").tap("Sailing lesson with the skipper").tap("Book now")
            .type("Room number", "214").check("I accept the terms of participation").tap("Book now")
        assertTrue(app.current is EmbeddedWebViewActivity)
        val paymentPage = ViewModelProvider(app.current as ComponentActivity)[EmbeddedWebViewModel::class.java].url

        // The guest pays on the page; nothing is charged, so the status says it is not confirmed.
        app.submitWebForm("card_holder" to "Anna Berger")
        assertTrue(app.current is StatusActivity)
        assertTrue(app.texts().toString(), app.texts().any {
            it.startsWith("Your payment for Sailing lesson with the skipper is not confirmed yet.") })
        assertEquals(listOf("pending"), sailingStates())

        // The test's own call stands for the payment provider's notification: the booking is confirmed.
        app.backend.authorisePayment(URL(paymentPage).path.substringAfter("/v3/"))
        assertEquals(listOf("confirmed"), sailingStates())
    }
}
