/*
 * Each test opens a BackendStandIn with use, so it is closed when the test ends, even on failure.
 * The test then checks the guest in to a hotel and drives a manager. answerOf hands its block a
 * callback for the given CallbackType and returns the answer, which is read through success or
 * errorType. Where a test keeps its own callback, idleUntil waits for a condition instead. Results
 * are checked both in the answers and in the local database.
 */
package de.zenvevan.backend

import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.BookingSuggestionsManager
import de.zenvevan.managers.BookingsManager
import de.zenvevan.managers.ConventionManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.InterestsManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.database.DBHelper
import de.zenvevan.services.database.managers.DBActivities
import de.zenvevan.services.database.managers.DBConvention
import de.zenvevan.services.webservice.response.ActivityRestResponse
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.services.webservice.response.ConventionRestResponse
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.response.InterestResponse
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.BookingSuggestionsParams
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app's activities, bookings, interests, conventions and booking suggestions calls against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ActivitiesBackendTest {

    @Before
    fun setUp() {
        // Before each test this sets up the app's context for ApplicationProvider, a database, and
        // the fixed guest token that the requests are made for.
        val app = RuntimeEnvironment.getApplication()
        ApplicationProvider.setUpdatedLocaleContext(app)
        DBHelper.databaseSetup(app)
        PreferencesManager.instance().userToken = "guest-token"
    }

    /**
     * Later calls work on the checked-in hotel, so the helper first asserts that the answer names
     * the requested slug.
     */
    private fun checkIn(slug: String) {
        val answer = BackendStandIn.answerOf<HotelRestResponse>(CallbackType.HOTEL_CHECK_IN) { HotelManager.checkInUser(slug, it) }
        assertEquals(slug, answer.success?.hotel?.slug)
    }

    @Test
    fun activitiesOfTheHotelAreStoredWithoutHiddenAndConventionOnes() = BackendStandIn().use {
        checkIn("hotel-seeblick")
        var fromBackend: ActivityRestResponse? = null
        ActivitiesManager.loadActivities(object : ResponseCallbackSimpleImpl<ActivityRestResponse>(CallbackType.ACTIVITIES_GET) {
            override fun onSuccess(response: ActivityRestResponse) {
                // Only an answer that carries activities is kept, and idleUntil waits for it.
                if (response.activitiesArray != null) fromBackend = response
            }
        })
        BackendStandIn.idleUntil { fromBackend != null }
        val ids = fromBackend!!.activitiesArray!!.map { it.id }
        assertTrue(ids.containsAll(listOf(1103L, 1203L, 1301L, 1601L)))
        assertFalse(1701L in ids) // hide_on_app
        assertFalse(1801L in ids) // convention activity
        // Read back from the database, the stored copy keeps its title, base id, interest groups
        // and bookable flag.
        val stored = DBActivities().loadActivitiesFiltered().first { it.id == 1103L }
        assertEquals("Sunrise yoga on the jetty", stored.title)
        assertEquals("sunrise-yoga", stored.baseId)
        assertEquals(listOf(1, 2), stored.interestGroupIds)
        assertTrue(stored.bookable)
    }

    @Test
    fun createdBookingIsListedAmongTheUpcomingOnes() = BackendStandIn().use {
        checkIn("hotel-seeblick")
        val created = BackendStandIn.answerOf<BookingResponse>(CallbackType.BOOKING_CREATE) {
            // The first argument is the availability id, the same one BookingFormModel gets in the
            // suggestions test; the map holds form values by field id.
            BookingsManager.requestCreateBooking(8104, false, hashMapOf("101" to "2", "102" to "214", "105" to "true"), HashMap(), it)
        }
        val booking = created.success?.booking!!
        assertEquals("confirmed", booking.state)
        // The bookable comes back as an Activity; the cast fails for any other kind.
        assertEquals(1104L, (booking.bookable as de.zenvevan.data.activity.Activity).id)

        val upcoming = BackendStandIn.answerOf<BookingsListResponse>(CallbackType.BOOKINGS_GET_UPCOMING) {
            // The period "future" lists upcoming bookings in groups, so the groups are flattened
            // and the new booking is found by its code.
            BookingsManager.requestBookingsForPeriod(it, "future")
        }
        val listed = upcoming.success?.bookingsGroups!!.flatMap { it.bookings }.first { it.code == booking.code }
        val fields = listed.bookable.availability!!.fields!!.associateBy { it.fieldId }
        assertEquals("214", fields["102"]?.value)
        // Field 103 was not sent, yet it comes back filled in by the backend.
        assertEquals("anna.berger@example.org", fields["103"]?.value)
        // Once booked, the availability reports that the guest already has a booking.
        assertEquals("user_has_active_booking", listed.bookable.availability?.availabilityState)
    }

    @Test
    fun interestGroupsOfTheHotelAreStored() = BackendStandIn().use {
        checkIn("hotel-bergblick")
        val answer = BackendStandIn.answerOf<InterestResponse>(CallbackType.INTERESTS_GET_ALL) { InterestsManager.downloadAllInterests(it) }
        assertEquals(4, answer.success?.interests?.size)
        // Load order is not asserted, so the ids are sorted first.
        assertEquals(listOf(5L, 6L, 7L, 8L), InterestsManager.loadAllInterestGroups().map { it.id }.sorted())
        assertEquals("Mountains", InterestsManager.loadAllInterestGroups().first { it.id == 5L }.name)
    }

    @Test
    fun conventionCodeSignsTheGuestInAndTheConventionIsStored() = BackendStandIn().use {
        checkIn("hotel-seeblick")
        val signedIn = BackendStandIn.answerOf<ConventionRestResponse>(CallbackType.CONVENTION_LOG_IN) {
            // The code is sent in lower case and comes back in upper case.
            ConventionManager.signInToConvention("lake25", it)
        }
        assertEquals(listOf("LAKE25"), signedIn.success?.conventionsArray?.map { it.code })

        BackendStandIn.answerOf<ConventionRestResponse>(CallbackType.CONVENTION_USER) { ConventionManager.loadUserConventions(it) }
        // single fails unless exactly one convention is stored.
        val stored = DBConvention().loadUserConventions().single()
        assertEquals("LAKE25", stored.code)
        assertEquals("Lakeside Digital Summit", stored.title)
    }

    @Test
    fun suggestionsFollowTheBookedTable() = BackendStandIn().use {
        checkIn("hotel-bergblick")
        // Tomorrow at 19:00 in a fixed zone, so the time always lies in the future.
        val tomorrowAt7 = DateTime.now(DateTimeZone.forID("Europe/Vienna")).plusDays(1).withTime(19, 0, 0, 0).toString()
        val form = BookingFormModel(availabilityId = 9303L)
        // The same time and values as the booking below, so both refer to the same slot.
        val params = BookingSuggestionsParams("601", tomorrowAt7, "4", "stube", null, "S1")
        // A local function, so each call asks the backend again.
        fun suggestions() = BackendStandIn.answerOf<BookingSuggestionsRestResponse>(CallbackType.BOOKING_GET_SUGGESTIONS) {
            BookingSuggestionsManager.getSuggestions(form, params, it)
        }.success?.suggestions!!

        assertEquals("available", suggestions().single { it.selected }.state)
        val created = BackendStandIn.answerOf<BookingResponse>(CallbackType.BOOKING_CREATE) {
            BookingsManager.requestCreateBooking(9303, false, hashMapOf("601" to tomorrowAt7, "602" to "4", "603" to "stube", "604" to "S1"), HashMap(), it)
        }
        assertEquals("pending", created.success?.booking?.state)
        // After the booking the selected suggestion turns unavailable, although the booking itself
        // is only pending.
        assertEquals("unavailable", suggestions().single { it.selected }.state)
    }
}
