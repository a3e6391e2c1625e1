/*
 * Drives the kids club screens through AppDriver and checks the results on screen and, in several
 * tests, in what BackendStandIn answers when a KidsClubManager call is passed through answerOf.
 * openKidsClub sets the guest token before launching and walks the hotel's menu to the
 * registration overview. After the UI has saved, registration and guardianValue reread the consent
 * form and guardian 301's form. draw feeds the signature pad one synthetic stroke. The last test
 * logs the guest out of its single logged-in provider before it opens the menu.
 */
package de.zenvevan.run

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import de.zenvevan.R
import de.zenvevan.backend.BackendStandIn
import de.zenvevan.extensions.models.getStayForHotel
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.KidsClubManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.account.login.AccountLoginActivity
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationSignatureActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.KidsConsentRestResponse
import de.zenvevan.services.webservice.response.RegistrationFormRestResponse
import de.zenvevan.services.webservice.response.UserResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The kids club registration of the stand-in's guest at Hotel Seeblick (a stay that allows
 * the kids club, one guardian and two children registered), opened from the hotel's menu.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class KidsClubTest {

    private fun AppDriver.openKidsClub(): AppDriver {
        // The token is set before launch(), so the launched app starts with it.
        PreferencesManager.instance().userToken = "guest-token"
        return launch().tap("Our hotels").tap("Hotel Seeblick").tap("Open menu").tap("Kids club")
    }

    /**
     * clearConsentCache is called on the fresh manager before getConsent; the double bangs fail
     * the test if the answer has no success or no kidsClub.
     */
    private fun registration() = BackendStandIn.answerOf<KidsConsentRestResponse>(CallbackType.REGISTRATION_GET_CONSENT_FORM) {
        KidsClubManager().apply { clearConsentCache() }.getConsent(it)
    }.success!!.kidsClub!!

    private fun guardianValue(fieldId: String) = BackendStandIn.answerOf<RegistrationFormRestResponse>(CallbackType.REGISTRATION_GET_GUARDIANS_FORM) {
        // single throws unless exactly one field has this fieldId, so a missing or repeated field
        // fails the test instead of returning a wrong value.
        KidsClubManager().getGuardianForm(301, it)
    }.success!!.fields!!.single { it.fieldId == fieldId }.value

    @Test
    fun theOverviewShowsTheRegistrationAndAChildIsRemovedBySwipingItsRow() = AppDriver().use { app ->
        val overview = app.openKidsClub().texts()
        assertTrue(app.current is KidsRegistrationActivity)
        // The overview holds one guardian row, two child rows, both add buttons and the rules
        // checkbox.
        assertTrue(overview.toString(), overview.containsAll(listOf("Kids club registration – Seeblick Pirates", "Kids club dates",
            "Anna Berger", "Add a guardian", "Lena Berger", "Max Berger", "Add a child", "I have read and accept the kids club rules.")))

        app.swipeLeft("Max Berger")
        assertTrue(app.texts().toString(), "Max Berger" !in app.texts() && "Lena Berger" in app.texts())
        // The reread registration lists only Lena, so the swipe removed Max on the backend and not
        // only from the list.
        assertEquals(listOf("Lena Berger"), registration().kids!!.map { it.name })
    }

    @Test
    fun aGuardianIsChangedSignsOnThePadAndAMissingFieldIsRefused() = AppDriver().use { app ->
        app.openKidsClub().tap("Anna Berger")
        // The guardian form opens with the guardian's saved name, phone and a signature entry.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Guardians", "Anna", "Berger", "+49 170 4711001", "Signature")))

        // Without the mandatory phone number the stand-in refuses the form and the field shows why.
        app.type("Mobile phone (reachable during the kids club)", "").tap("Save")
        // The save is refused, and the form stays open with the field's error.
        assertTrue(app.texts().toString(), "This field is required." in app.texts())

        // The old signature is read before drawing, so the assertNotEquals below can show that the
        // new stroke replaced it.
        val signature = guardianValue("signature")
        app.type("Mobile phone (reachable during the kids club)", "+49 170 9999")
        app.tap("Signature")
        assertTrue(app.current is KidsRegistrationSignatureActivity)
        // One stroke through three points: down at (10, 10), move to (120, 60), up at (200, 30).
        app.current.findViewById<View>(R.id.finger_paint_view).draw(10f to 10f, 120f to 60f, 200f to 30f)
        // Saving the pad returns to KidsRegistrationActivity, with the guardian form still
        // unsaved.
        app.tap("Save")
        assertTrue(app.current is KidsRegistrationActivity)

        // This second Save stores the guardian form and leads back to the overview, named by its
        // heading.
        app.tap("Save")
        assertTrue(app.texts().toString(), "Kids club registration – Seeblick Pirates" in app.texts())
        assertEquals("+49 170 9999", guardianValue("phone"))
        assertNotEquals(signature, guardianValue("signature"))
    }

    @Test
    fun aChildsDetailsAreChanged() = AppDriver().use { app ->
        app.openKidsClub().tap("Lena Berger")
        // The child's form shows its first name, birth date and swimming checkbox.
        assertTrue(app.texts().toString(), app.texts().containsAll(listOf("Children", "Lena", "Date of birth", "My child can swim")))

        app.type("First name", "Lina").tap("Save")
        assertTrue(app.texts().toString(), "Lina Berger" in app.texts() && "Lena Berger" !in app.texts())
        // The rename is stored on the backend too; Lina is listed before Max.
        assertEquals(listOf("Lina Berger", "Max Berger"), registration().kids!!.map { it.name })
    }

    @Test
    fun theKidsClubDatesAreSavedFromTheOverview() = AppDriver().use { app ->
        app.openKidsClub().tap(R.id.holiday_interval_button_text)
        // The dates button opens the dates screen, which offers "Your stay".
        assertTrue(app.texts().toString(), "Your stay" in app.texts())

        app.tap("Save")
        // Saving the dates leads back to the overview.
        assertTrue(app.texts().toString(), "Kids club registration – Seeblick Pirates" in app.texts())
    }

    @Test
    fun theRegistrationNeedsTheConsentsAndThenCompletes() = AppDriver().use { app ->
        app.openKidsClub().tap("Save")
        // Saving without the consents stays on the registration and shows a message starting with
        // the rules prompt.
        assertTrue(app.texts().toString(), app.texts().any { it.startsWith("Please accept the kids club rules.") })
        assertTrue(app.current is KidsRegistrationActivity)

        // Both consent checkboxes must be checked for the save to complete.
        app.check("I have read and accept the kids club rules.").check("I agree that my data is processed for the kids club.").tap("Save")
        assertTrue(app.current is BaseNavigationActivity)
        // After the completed save, the backend's registration carries a consent time.
        assertNotNull(registration().consentedAt)
        // The reloaded guest's stay now counts as registered.
        assertNotNull(UserManager.user?.getStayForHotel(HotelManager.checkedHotel)?.kidsClubGdprKidsConsentedAt)
    }

    @Test
    fun aGuestLoggedOutOfEveryProviderIsAskedToLogInFirst() = AppDriver().use { app ->
        PreferencesManager.instance().userToken = "guest-token"
        app.launch().tap("Our hotels").tap("Hotel Seeblick")
        // The logout goes straight through UserManager, so UserManager.user must be non-null here,
        // as its !! requires.
        BackendStandIn.answerOf<UserResponse>(CallbackType.USER_ACCOUNT_LOGOUT) {
            // single picks the only logged provider and throws if there are none or several.
            UserManager.requestUserLoginProviderLogout(it, UserManager.user!!.loginProviders.single { provider -> provider.logged })
        }
        app.tap("Open menu").tap("Kids club")
        // Without a logged provider, the kids club entry leads to the login screen.
        assertTrue(app.current is AccountLoginActivity)
    }

    /** Draws one stroke through these points, as a finger does on the view. */
    private fun View.draw(vararg points: Pair<Float, Float>) {
        // All events of the stroke share this down time.
        val down = SystemClock.uptimeMillis()
        // The index chooses the action: the first point is DOWN, the last UP, any other MOVE; a
        // lone point gets only DOWN, since index 0 matches first.
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            // Event times step 10 ms apart: for three points, down, down + 10 and down + 20; the
            // last argument is the meta state.
            val event = MotionEvent.obtain(down, down + i * 10L, action, x, y, 0)
            dispatchTouchEvent(event)
            // Each event goes back to MotionEvent's pool once dispatched, as it is not used again.
            event.recycle()
        }
    }
}
