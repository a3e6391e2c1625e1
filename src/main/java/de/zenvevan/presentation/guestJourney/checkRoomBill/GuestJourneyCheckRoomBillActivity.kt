package de.zenvevan.presentation.guestJourney.checkRoomBill

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import de.zenvevan.R
import de.zenvevan.databinding.ActivityGuestJourneyCheckRoomBillBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse

/**
 * GuestJourneyCheckRoomBillActivity
 *
 * Is the root activity for room bill check module in the guest journey feature. Client app can switch to this activity
 * with newIntent() function.
 *
 */
internal class GuestJourneyCheckRoomBillActivity : BaseActivity(), ActivityActionBar {

    private lateinit var appBarConfiguration: AppBarConfiguration
    private lateinit var binding: ActivityGuestJourneyCheckRoomBillBinding

    companion object {
        /**
         * This key is used both by newIntent and by the navigation graph's start arguments, so
         * both must stay in sync.
         */
        val STAY_LOADING_RESPONSE_EXTRA = "stay_loading_response"

        /**
         * Returns intent for the guest journey room bill check activity
         * @param context Context to resolve activity
         * @param loadingRestResponse stay model instance to add as search response
         */
        fun newIntent(
                context: Context,
                loadingRestResponse: GuestJourneyStayLoadingRestResponse
        ): Intent {
            val intent = Intent(context, GuestJourneyCheckRoomBillActivity::class.java)
            intent.putExtra(STAY_LOADING_RESPONSE_EXTRA, loadingRestResponse)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestJourneyCheckRoomBillBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)

        // setup the navigation controller for the room bill check Navigation graph
        val navHostFragment = supportFragmentManager.findFragmentById(
                R.id.nav_guest_journey_check_room_bill_fragment
        ) as NavHostFragment
        val navController = navHostFragment.navController
        val startDestinationArgs = intent.extras
        // The intent extras become the start destination's arguments. The stay response reaches
        // the first screen under STAY_LOADING_RESPONSE_EXTRA. With no extras, the start
        // destination gets no arguments.
        navController.setGraph(R.navigation.nav_guest_journey_check_room_bill_graph, startDestinationArgs)
        // No destinations are top-level, so even the start destination shows an Up arrow. The
        // fallback returns false, so Up from the start destination is reported as not handled.
        appBarConfiguration = AppBarConfiguration.Builder(setOf())
                .setOpenableLayout(null)
                .setFallbackOnNavigateUpListener { false }
                .build()
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)

    }

    override fun displayActionBarTitle(title: String?) {
        binding.appBarLayout.customLogoTitleToolBar.text = title
    }
}
