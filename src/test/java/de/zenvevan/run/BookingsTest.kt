package de.zenvevan.run

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.BookingFormatter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BookingsTest {

    @Test
    @Config(qualifiers = "h2000dp")
    fun aNewBookingIsListedUnderUpcomingAndOpensItsDetails() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick")
        app.tap("Today's activities").tap("Tomorrow").tap("Sunrise yoga on the jetty").tap("Book now")
            .type("Room number", "214").check("I accept the terms of participation").tap("Book now")
        assertTrue(app.current is StatusActivity)
        // Back past the status screen, the activity and the list to the hotel's home.
        app.back().back().back().tap("Open menu").tap("My bookings")
        // My bookings opens inside BaseNavigationActivity rather than as an activity of its own.
        assertTrue(app.current is BaseNavigationActivity)
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Upcoming", "Cancelled", "Past")))
        assertTrue(app.texts().toString(), "Sunrise yoga on the jetty" in app.texts())

        app.tap("Sunrise yoga on the jetty")
        // The details: the title, and the booking's code with its state.
        assertTrue(app.texts().toString(), "Sunrise yoga on the jetty" in app.texts())
        assertTrue(app.texts().toString(), app.texts().any { it.matches(Regex("ZB-\\d+, Confirmed")) })
        // The room number given is listed; the e-mail left empty has no row.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Room number", "214")))
        // The literal text null is checked too, so a row printing a missing value fails as well.
        assertFalse(app.texts().toString(), "E-mail for the confirmation" in app.texts() || "null" in app.texts())
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aCancelledBookingMovesToTheCancelledTab() = AppDriver().use { app ->
        PreferencesManager.instance().userToken = "guest-token"
        // With the token stored before launch the flow starts at Our hotels, without Skip, and the
        // list already holds the guest's bookings.
        app.launch().tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("My bookings")
            .tap("Sunrise yoga on the jetty").tap("Cancel booking").tap("OK")
        // The details show the state as Canceled while the tab below is named Cancelled; both are
        // the exact texts the screens show.
        assertTrue(app.texts().toString(), "SB-1001, Canceled" in app.texts())

        app.back()
        // Back on the list, the Upcoming tab no longer holds the booking, and the Cancelled tab
        // does.
        assertFalse(app.texts().toString(), "Sunrise yoga on the jetty" in app.texts())
        app.tap("Cancelled")
        assertTrue(app.texts().toString(), "Sunrise yoga on the jetty" in app.texts())
    }

    @Test
    @Config(qualifiers = "h2000dp")
    fun aBookingTheHotelAsksToConfirmIsConfirmedByTheGuest() = AppDriver().use { app ->
        PreferencesManager.instance().userToken = "guest-token"
        app.launch().tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("My bookings")
            .tap("Dinner at the lakeside restaurant").tap("Yes, I will attend")
        // After confirming, the state reads Confirmed and the attend button is gone, so the answer
        // cannot be sent twice.
        assertTrue(app.texts().toString(), "SB-1003, Confirmed" in app.texts())
        assertFalse(app.texts().toString(), "Yes, I will attend" in app.texts())
    }

    @Test
    fun theDetailsShowNumbersAndTextAsTheBookingHoldsThem() {
        // The values mix JSON kinds against their field types: the integer field holds 2, the
        // string field holds the number 2.5, and the phone is a string with a leading plus.
        val json = """{"status":"success","booking":{"code":"SB-7","state_for_display":"Confirmed",
            "bookable":{"page":{"id":1,"title":"Sauna","availability":{"id":3,"fields":[
            {"id":"pax","type":"integer","label":"Guests","value":2},
            {"id":"hours","type":"string","label":"Hours","value":2.5},
            {"id":"phone","type":"string","label":"Phone","value":"+491701234567"}]}}}}}"""
        val booking = VolleyManager.createDefaultGsonBuilder().fromJson(json, BookingResponse::class.java).booking!!

        val details = BookingFormatter.createDetails(RuntimeEnvironment.getApplication(), booking)

        // The first row joins code and state; the expected 2 rather than 2.0 is the case that
        // fails if the number is printed as the double Gson reads into an untyped value.
        assertEquals(listOf("SB-7, Confirmed", "2", "2.5", "+491701234567"), details.map { it.details })
    }
}
