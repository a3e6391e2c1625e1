/*
 * Hosts the guest-journey invoice navigation graph in a NavHostFragment under a custom toolbar,
 * and newIntent passes it the stay response as a Serializable extra. onCreate inflates the
 * binding, installs the toolbar and ties it to the nav controller. A back press first tries to
 * move up the nav stack, and only when that fails does it ask whether to close. Confirming starts
 * the main activity and finishes this one. displayActionBarTitle writes titles given through the
 * ActivityActionBar interface into the custom toolbar label.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

import de.zenvevan.R
import de.zenvevan.databinding.ActivityGuestJourneyInvoiceBinding
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.utils.Utility

import java.io.Serializable

import timber.log.Timber

class GuestJourneyInvoiceActivity : BaseActivity(), ActivityActionBar {

    companion object {
        const val EXTRAS_LOADING_RESPONSE = "stay_loading_response"

        fun newIntent(
            context: Context,
            response: GuestJourneyStayLoadingRestResponse
        ): Intent {
            val intent = Intent(context, GuestJourneyInvoiceActivity::class.java)
            // The cast selects the Serializable putExtra overload and throws ClassCastException if
            // the response type is not Serializable. The extra key is the same string used by the
            // balance details arguments.
            intent.putExtra(EXTRAS_LOADING_RESPONSE, response as Serializable)
            // Suppresses the transition animation when this activity opens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            return intent
        }
    }

    private lateinit var appBarConfiguration: AppBarConfiguration
    /**
     * Assigned in onCreate, so a call to displayActionBarTitle before that point throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivityGuestJourneyInvoiceBinding


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.e("onCreate $this")
        binding = ActivityGuestJourneyInvoiceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarLogo)

        // The container must hold a NavHostFragment, otherwise this cast throws.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_guest_journey_invoice_fragment_container) as NavHostFragment
        val navController = navHostFragment.navController

        // No top-level destinations; navigating up past the graph start is not handled
        appBarConfiguration = AppBarConfiguration.Builder(setOf()).setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }.build()

        // Ties the toolbar title and Up button to the nav controller using the configuration built
        // above.
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration)
    }


    override fun onBackPressed() {
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.nav_guest_journey_invoice_fragment_container) as NavHostFragment
        // navigateUp returns false when there is nothing to pop, so the quit dialog appears only
        // at the graph's start. Otherwise the previous destination is shown.
        if (!navHostFragment.navController.navigateUp())
            displayQuitDialog()

    }

    override fun displayActionBarTitle(title: String) {
        binding.appBarLayout.customLogoTitleToolBar.text = title
    }


    override fun onDestroy() {
        super.onDestroy()
        Timber.e("onDestroy$this")
    }


    private fun finishGuestJourneyNavigation() {
        // The main activity is started before finish, so the user lands there rather than on
        // whatever lies beneath this activity.
        startActivity(Utility.createIntentForMainActivity())
        finish()
    }

    private fun displayQuitDialog() {
        // Only the positive button runs finishGuestJourneyNavigation. The continue-editing button
        // gets a null handler, so choosing it finishes nothing.
        Utility.showOkCancelAlertDialog(
            this,
            getString(R.string.close_form),
            getString(R.string.close_form_info),
            { _, _ -> finishGuestJourneyNavigation() },
            getString(R.string.close_form_button),
            null,
            getString(R.string.continue_editing_button)
        )
    }

}
