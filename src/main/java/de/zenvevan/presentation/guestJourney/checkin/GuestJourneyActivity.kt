/*
 * Hosts the guest journey check-in flow. The companion builds the launching intent, which may
 * carry a stay id. onCreate inflates the layout, installs the custom toolbar and ties it to the
 * nav host's controller, so both lateinit fields must be set there before the other overrides use
 * them. Up presses go through onSupportNavigateUp, onResume reports the screen to analytics, and
 * fragments set the toolbar text through displayActionBarTitle.
 */
package de.zenvevan.presentation.guestJourney.checkin

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import androidx.navigation.ui.navigateUp

import de.zenvevan.R
import de.zenvevan.databinding.ActivityGuestJourneyBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import timber.log.Timber

/**
 * GuestJourneyActivity
 *
 * Is the root activity for the guest journey feature. Client app can switch to this activity with newIntent() function.
 *
 */
internal class GuestJourneyActivity : BaseActivity(), ActivityActionBar {

    companion object {
        const val STAY_ID_EXTRA = "stay_id_extra"

        /**
         * Returns intent for the guest journey activity
         * @param context Context to resolve activity
         * @param stayId optional id of the stay to add as extra
         */
        fun newIntent(
                context: Context,
                stayId: String?
        ): Intent {
            val intent = Intent(context, GuestJourneyActivity::class.java)
            // The extra is added only for a non-null id, so a null id leaves the key absent
            // instead of storing a null value.
            stayId?.let {
                intent.putExtra(STAY_ID_EXTRA, stayId)
            }
            return intent
        }
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityGuestJourneyBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("onCreate$this")

        binding = ActivityGuestJourneyBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)

        val navHostFragment = supportFragmentManager.findFragmentById(
            R.id.nav_guest_journey_fragment) as NavHostFragment
        val navController = navHostFragment.navController

        // With an empty top-level set, no destination counts as top-level, so the Up arrow shows
        // on every destination, the start one included; the fallback listener returning false
        // means Up is not handled outside the graph.
        appBarConfiguration = AppBarConfiguration.Builder(setOf())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(
            "Guest Journey",
            GuestJourneyActivity::class.java.simpleName
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy$this")
    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = this.findNavController(R.id.nav_guest_journey_fragment)
        // navigateUp returns false when the controller cannot pop further, for example at the
        // start destination; a back press is then issued instead, and false is still returned to
        // the caller.
        val isNavigateUpSuccessful = navController.navigateUp(appBarConfiguration)
        if (!isNavigateUpSuccessful) {
            onBackPressed()
        }
        return isNavigateUpSuccessful
    }

    override fun shouldOverrideOnOptionsItemSelectedWithDefaultImplementation(): Boolean {
        return false
    }

    override fun displayActionBarTitle(title: String?) {
        binding.appBarLayout.customLogoTitleToolBar.text = title
    }
}
