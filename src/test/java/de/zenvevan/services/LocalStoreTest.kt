/*
 * Tests local storage and the rules built on it under Robolectric. setUp sets the locale context
 * and prepares the database before each test. Values are written through DBHotels and
 * DBFavoriteManager, then read back through the same stores, Activity.syncFavoriteStatus and
 * ActivitiesManager. The kids club rule of KidsClubUtils is checked against the checked hotel in
 * HotelManager and the user in UserManager.
 */
package de.zenvevan.services

import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.database.DBHelper
import de.zenvevan.services.database.managers.DBFavoriteManager
import de.zenvevan.services.database.managers.DBHotels
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.kidsRegistration.KidsClubUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LocalStoreTest {

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        ApplicationProvider.setUpdatedLocaleContext(app)
        // Runs before every test, so each test finds the database ready before it touches a store.
        DBHelper.databaseSetup(app)
    }

    @Test
    fun checkedHotelIsStoredAndReadBack() {
        // A round trip: the hotel is written as the checked one, then id, title and slug are read
        // back.
        DBHotels().updateOrInsertCheckedHotel(Hotel(id = 7, title = "Seeblick", slug = "seeblick"))

        val stored = DBHotels().getCheckedHotel()

        assertEquals(7L, stored?.id)
        assertEquals("Seeblick", stored?.title)
        assertEquals("seeblick", stored?.slug)
    }

    @Test
    fun favoriteMarkerFollowsTheGuestsChoice() {
        val yoga = Activity().apply { id = 42; title = "Yoga"; isFavorite = true }

        DBFavoriteManager().updateFavorite(true, yoga, FavoriteActivity())
        // The in-memory flag is cleared by hand, and syncFavoriteStatus sets it back to true from
        // the stored favorite, so the store decides.
        yoga.isFavorite = false
        yoga.syncFavoriteStatus()
        assertTrue(yoga.isFavorite)
        // The stored favorite also shows up in ActivitiesManager's favorite list.
        assertEquals(listOf("Yoga"), ActivitiesManager.getFavoriteActivities().map { it.title })

        // Removing the favorite makes the next sync clear the flag.
        DBFavoriteManager().updateFavorite(false, yoga, FavoriteActivity())
        yoga.syncFavoriteStatus()
        assertFalse(yoga.isFavorite)
    }

    @Test
    fun kidsClubRegistrationIsAskedUnlessTheCurrentStayHasTheKidsConsent() {
        val hotel = Hotel(id = 7, slug = "seeblick")
        val stay = UserStay(venueSlug = "seeblick", currentStay = true)
        HotelManager.checkedHotel = hotel
        // Two stays are current, and the Seeblick one is second. The rule therefore has to match
        // the stay by the checked hotel's slug instead of taking the first current stay.
        UserManager.user = User(token = "t", stays = arrayListOf(UserStay(venueSlug = "other", currentStay = true), stay))
        val kidsForm = BookingFormModel().apply { kidsClubEnabled = true }

        // With no consent date on the matching stay, registration is asked.
        assertTrue(KidsClubUtils.isKidsClubRequiredForItem(kidsForm))
        // A consent date on the current Seeblick stay removes the requirement.
        stay.kidsClubGdprKidsConsentedAt = "2026-12-01"
        assertFalse(KidsClubUtils.isKidsClubRequiredForItem(kidsForm))
        // Once that stay is no longer current, its consent no longer counts, and registration is
        // asked again.
        stay.currentStay = false
        assertTrue(KidsClubUtils.isKidsClubRequiredForItem(kidsForm))
        // A form without kidsClubEnabled never requires registration.
        assertFalse(KidsClubUtils.isKidsClubRequiredForItem(BookingFormModel()))
    }
}
