/*
 * Drives the booking form through AppDriver on two of Hotel Seeblick's activities for tomorrow,
 * then reads the stored booking back from BackendStandIn, so the assertions check what was posted
 * and not only what the screen shows. tomorrowAt builds times on the hotel's Berlin day in the
 * device zone, typeDateTime types them in the device's short formats, and upcomingBooking picks
 * the one upcoming booking with a given title.
 */
package de.zenvevan.run

import de.zenvevan.R
import de.zenvevan.backend.BackendStandIn
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.booking.BookingEditFormActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class BookingFieldsTest {

    /** Tomorrow at that time at Hotel Seeblick, on this device's clock. */
    private fun tomorrowAt(hour: Int, minute: Int) = DateTime.now(DateTimeZone.forID("Europe/Berlin")).plusDays(1)
        .withTime(hour, minute, 0, 0).withZone(DateTimeZone.getDefault())

    /** Types a date and time into the form's date-time field, as its pickers fill it. */
    private fun AppDriver.typeDateTime(time: DateTime) = type(R.id.date_edit_text, time.toString(DateTimeFormat.shortDate()))
        .type(R.id.time_edit_text, time.toString(DateTimeFormat.shortTime()))

    /** The guest's upcoming booking of that title, as the stand-in keeps it. */
    private fun upcomingBooking(title: String): Booking<BookableContent> =
        BackendStandIn.answerOf<BookingsListResponse>(CallbackType.BOOKINGS_GET_UPCOMING) {
            // single fails the test when no booking or more than one booking has that title, so a
            // second copy posted by a repeated submit is caught here too.
            BookingsManager.requestBookingsForPeriod(it, "upcoming")
        }.success!!.bookingsGroups.orEmpty().flatMap { it.bookings }.single { it.title == title }

    @Test
    fun eachSpaFieldIsPostedAndAnEmptyTreatmentIsRefused() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick")
            .tap("Today's activities").tap("Tomorrow").tap("Lake spa treatments").tap("Request booking")
        // The form gets 11:00 on the hotel's clock; the same tomorrowAt(11, 0) is built again
        // below to compare with what was posted.
        app.typeDateTime(tomorrowAt(11, 0))
            .tap("Extras").tap("Aroma oil").tap("Herbal tea afterwards").tap("OK")
            .check("I have allergies").type(R.id.details_edit_text_view, "Nuts")
            .type("Comments", "A quiet room, please").type("Room number", "214").check("I accept the spa terms")

        // Without a treatment the stand-in refuses the request and the form marks the treatment.
        app.tap("Request booking")
        // A refused request keeps the guest on the form instead of moving on to StatusActivity,
        // which only the second submit reaches.
        assertTrue(app.current is BookingEditFormActivity)
        assertTrue(app.texts().toString(), "This field is required." in app.texts())

        app.tap("Choose a treatment").tap("Facial (45 min)").tap("OK").tap("Request booking")
        assertTrue(app.current is StatusActivity)
        // Each availability field becomes its id mapped to the ids of its selected options, or to
        // its plain value when none is selected: the treatment with one selected option gives
        // listOf("facial-45"), and the allergy details, with no options, give "Nuts".
        val fields = upcomingBooking("Lake spa treatments").bookable.availability!!.fields!!
            .associate { field -> field.fieldId to (field.options.orEmpty().filter { it.selected }.map { it.id }.ifEmpty { null } ?: field.value) }
        // Field 201 is compared as an instant with isEqual, not as a string, because the posted
        // text may carry another zone or format than tomorrowAt(11, 0) would print.
        assertTrue(fields.toString(), DateTime.parse(fields["201"] as String).isEqual(tomorrowAt(11, 0)))
        // The rest of the map is compared whole, so a missing or extra field fails just like a
        // wrong value.
        assertEquals(mapOf("202" to listOf("facial-45"), "203" to listOf("aroma", "tea"), "204" to "Nuts",
            "205" to "A quiet room, please", "206" to "214", "207" to "app", "208" to true), fields - "201")
    }

    @Test
    fun aSuggestedTimeIsBooked() = AppDriver().use { app ->
        app.launch().tap("Skip").tap("Our hotels").tap("Hotel Seeblick")
            .tap("Today's activities").tap("Tomorrow").tap("Dinner at the lakeside restaurant").tap("Book now")
        app.typeDateTime(tomorrowAt(19, 10)).type("Guests", "3")
        // A changed number of guests asks the stand-in, after a short pause, for the free times around.
        BackendStandIn.idleUntil { app.texts().any { it.startsWith("Free times on") } }
        // The suggested slot is built like the typed time and formatted with
        // UtilsDate.getTimeFormatted, so the tap finds the button by the exact text the form
        // shows.
        val suggested = tomorrowAt(19, 30)
        app.settle().tap(UtilsDate.getTimeFormatted(suggested)).type("Name", "Anna Berger").tap("Book now")
        assertTrue(app.current is StatusActivity)
        // The stored booking must hold the suggested 19:30, not the 19:10 that was typed.
        assertTrue(upcomingBooking("Dinner at the lakeside restaurant").timeForDisplay!!.isEqual(suggested))
    }
}
