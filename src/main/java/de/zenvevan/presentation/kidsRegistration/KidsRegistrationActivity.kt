/*
 * Hosts the kids club registration flow in a navigation graph, reports a screen view and an opened
 * event on each resume, delegates up-navigation to the nav controller, and relays activity results
 * to the fragment on screen.
 */
package de.zenvevan.presentation.kidsRegistration

import android.content.Intent
import android.os.Bundle
import androidx.navigation.findNavController
import de.zenvevan.R
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class KidsRegistrationActivity: BaseActivity() {

    /**
     * Consent and responsibility flags held on the activity rather than in any single fragment;
     * all start as false.
     */
    var responsibilitiesValue: Boolean = false
    var gdprConsentValue: Boolean = false
    var gdprKidsConsentValue: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_kids_registration)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen is tracked again.
        AnalyticsTrackingManager.trackScreenName("Kids Club", KidsRegistrationActivity::class.java.simpleName)

        AnalyticsTrackingManager.trackEvent("Kids Club", "kids_club_opened")
    }

    override fun onSupportNavigateUp() =
        findNavController(R.id.kids_registration_nav).navigateUp()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forward the result to the fragment currently shown by the nav host
        supportFragmentManager.findFragmentById(R.id.kids_registration_nav)
            ?.childFragmentManager
            ?.primaryNavigationFragment
            ?.onActivityResult(requestCode, resultCode, data)
    }

}
