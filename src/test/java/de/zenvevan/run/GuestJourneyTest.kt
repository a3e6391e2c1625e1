package de.zenvevan.run

import de.zenvevan.backend.BackendStandIn
import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.guestJourney.checkin.GuestJourneyActivity
import de.zenvevan.presentation.guestJourney.checkin.onlineCheckin.GuestJourneyOnlineCheckinActivity
import de.zenvevan.presentation.guestJourney.common.adyenPayment.PaymentAdyenActivity
import de.zenvevan.presentation.guestJourney.common.invoice.GuestJourneyInvoiceActivity
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The guest journey of the stand-in's guest, from the hotel's menu: the reservation search,
 * the check-in form and the prepayment invoice; the express check-in and the room bill; the
 * check-out invoice and its payment. The stand-in never charges: a payment stays unpaid until the
 * test authorises it, as Adyen's notification to the hotel would.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class GuestJourneyTest {

    private fun AppDriver.openMenu(hotel: String): AppDriver {
        PreferencesManager.instance().userToken = "guest-token"
        return launch().tap("Our hotels").tap(hotel).tap("Open menu")
    }

    @Test
    fun theFoundReservationIsRegisteredAndItsPrepaymentOffered() = AppDriver().use { app ->
        app.openMenu("Hotel Bergblick").tap("Online check-in")
            .type("Reservation number", "BB-31188").type("Last name", "Keller").tap("Find my reservation")
        assertTrue(app.texts().toString(), "We found your reservation" in app.texts())

        // The registration form holds what the hotel knows; the guest adds the rest.
        app.tap("Continue").type("E-mail", "jonas.keller@example.org").type("Nationality", "Switzerland").tap("Save details")
        val stay = BackendStandIn.answerOf<GuestJourneyStayLoadingRestResponse>(CallbackType.GUEST_JOURNEY_EDIT_STAY_FORM_GET) {
            GuestJourneyManager().loadEditStayForm("ST-2051", it)
        }.success!!.fields!!.associate { it.fieldId to it.value }
        assertEquals("Switzerland", stay["nationality"])

        // The stay is paid at check-in: its invoice, then the payment of the open balance.
        assertTrue(app.current is GuestJourneyInvoiceActivity)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Please pay your stay to complete the check-in.", "€504.00")))
        app.check("I accept the terms of payment").tap("Pay now")
        assertTrue(app.current is PaymentAdyenActivity)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("€504.00", "Credit Card", "PayPal")))
    }

    @Test
    fun theBillingAddressFieldsAreShownOnceAfterTheGuestComesBack() = AppDriver().use { app ->
        app.openMenu("Hotel Bergblick").tap("Online check-in")
            .type("Reservation number", "BB-31188").type("Last name", "Keller").tap("Find my reservation").tap("Continue")
        // The invoice goes elsewhere, so its address is asked for: empty fields, named by their hints.
        app.check("The invoice goes to my address")
        assertEquals(1, app.fieldsHinted("Name on the invoice").size)

        app.leaveAndReturn()
        assertEquals(1, app.fieldsHinted("Name on the invoice").size)
    }

    @Test
    fun aStayGivenAtTheStartOpensItsCheckinOnlyOnce() = AppDriver().use { app ->
        app.openMenu("Hotel Bergblick").current.let { it.startActivity(GuestJourneyActivity.newIntent(it, "ST-2051")) }
        app.settle()
        assertTrue(app.current is GuestJourneyOnlineCheckinActivity)

        // Back on the reservation search, which stays when the device turns.
        app.back().tap("Discard")
        assertTrue(app.current is GuestJourneyActivity)
        app.rotate()
        assertTrue(app.current is GuestJourneyActivity)
    }

    @Test
    fun theExpressCheckinOpensTheRoomBill() = AppDriver().use { app ->
        app.openMenu("Hotel Seeblick").tap("Express check-in")
        assertTrue(app.current is StatusActivity)
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("You are checked in. Your room is 214") })

        app.tap("Done").tap("Open menu").tap("Room bill")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf(
            "Your charges so far", "Double room, lake view", "Quantity: 5", "€945.00", "Table 12", "€1,297.50")))
    }

    @Test
    fun aLoggedOutGuestLogsInBeforeTheRoomBillShows() = AppDriver().use { app ->
        app.openMenu("Hotel Seeblick").tap("Anna Berger").tap("Log out")
        app.tap("Open menu").tap("Express check-in").tap("Done").tap("Open menu").tap("Room bill")
        assertTrue(app.current is AccountLoginActivity)
        app.tap("Zenvevan ID").submitWebForm("email" to "anna.berger@example.org")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Your charges so far", "€1,297.50")))

        // Logged in, a check-in link of the hotel opens the details of the guest's stay there.
        app.openLink("https://app.platform.example/hotel-seeblick/guest_journey")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Registration", "Save details")))
    }

    @Test
    fun theCheckoutIsDoneOnceItsPaymentIsAuthorised() = AppDriver().use { app ->
        app.openMenu("Hotel Seeblick").tap("Express check-in").tap("Done").tap("Open menu").tap("Check-out")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Your invoice", "€1,297.50")))
        app.tap("See details")
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Double room, lake view", "Table 12")))
        app.back().check("I accept the terms of payment").tap("Pay and check out").tap("PayPal").tap("Pay now")

        // Nothing is charged: the payment waits for its confirmation.
        assertTrue(app.current is GuestJourneyLoadingDialogActivity)
        assertTrue(app.texts().toString(), "Waiting for the confirmation of your payment …" in app.texts())
        val reference = app.current.intent.getStringExtra(GuestJourneyLoadingDialogActivity.EXTRAS_PAYMENT_REFERENCE)
        app.wait(Duration.ofSeconds(3))
        assertTrue(app.current is GuestJourneyLoadingDialogActivity)

        // The test's own call stands for Adyen's notification; the next poll ends the check-out.
        app.backend.authorisePayment("payment/adyen/guest-token/payments/$reference")
        app.wait(Duration.ofSeconds(3))
        assertTrue(app.current is StatusActivity)
        assertTrue(app.texts().toString(), "You are checked out. Thank you for staying with us!" in app.texts())
    }
}
