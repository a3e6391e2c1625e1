/*
 * Shows the activities of one convention and lets the user check out of it. newInstance stores the
 * Convention in the arguments, and onCreate copies it into ConventionActivitiesViewModel. The
 * convention's code then drives loading through the base class, and its title goes on the app bar.
 * Choosing the check-out menu item starts the sign-out in the view model. The fragment observes
 * that view model's loading, failure and completion events to show a progress bar or a toast, or
 * to close the screen or return to the root fragment.
 */
package de.zenvevan.presentation.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider

import de.zenvevan.R
import de.zenvevan.data.Convention
import de.zenvevan.presentation.ConventionWithConventions
import de.zenvevan.presentation.SlidingPaneActivity
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class ConventionActivitiesFragment : BaseActivitiesFragment(), FragmentBackHandlerInterface {

	private val conventionsViewModel by lazy {
		// The view model is scoped to this fragment, so the same instance, and the convention set
		// on it, outlives configuration changes.
		ViewModelProvider(this)[ConventionActivitiesViewModel::class.java]
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			// The arguments must carry a Convention under CONVENTION_KEY, as newInstance sets it.
			// convention is lateinit, so onViewCreated, loadActivities and the checkout all depend
			// on this line having run.
			conventionsViewModel.convention = it.getSerializable(CONVENTION_KEY) as Convention
		}
		AnalyticsTrackingManager.trackScreenName("Conventions", ConventionActivitiesFragment::class.java.simpleName)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		(activity as? ConventionWithConventions)?.displayTitleOnAppBar(conventionsViewModel.convention.title)
		configureViewModelObservers()
		setUpOptionsMenu()
	}

	// region lifecycle

	override fun setUpOptionsMenu() {
		// Because the provider is tied to the view lifecycle and the RESUMED state, the check-out
		// item appears only while the view is resumed and is dropped when the view is destroyed.
		menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
	}

	override fun clearOptionsMenu() {
		menuHost.removeMenuProvider(menuProvider)
	}

	// endregion lifecycle

	// region base class method implementation

	override fun loadActivities() = viewModel.loadConventionActivities(conventionsViewModel.convention.code)

	override fun updateUI() {
		// with cached activities, the progress bar is hidden and an empty list shows the info message
		val displayLoadingInfoWithData =
			VolleyManager.instance().hasCacheForCallbackType(CallbackType.CONVENTION_ACTIVITIES)
		// Example: with a cache present and no groups, the info message is shown. With no cache,
		// false is passed even for an empty list, and the progress bar is left as it is.
		displayEmptyInfoMessage(displayLoadingInfoWithData && viewModel.activitiesGrouped.isEmpty())
		if (displayLoadingInfoWithData) hideLoadingProgressBar()
		super.updateUI()
		// This is set after super.updateUI so that the interests list ends up hidden on this
		// screen.
		binding.interestsRecyclerView.visibility = View.GONE
	}

	override fun onRetryButtonTapped() {
		super.onRetryButtonTapped()
		loadActivities()
	}

	override fun didChangeFavoriteStateOnDetailsScreen() {
		// Rebinds every row so that favorite changes made on the details screen show in the list.
		listAdapter.notifyDataSetChanged()
	}

	// endregion base class method implementation

	// region observers

	private fun configureViewModelObservers() {
		conventionsViewModel.dataLoading.observeEvent(this) { isLoading ->
			if (isLoading) showLoadingProgressBar()
			else hideLoadingProgressBar()
		}

		conventionsViewModel.conventionLogoutFailed.observeEvent(this) {
			UtilsGUI.createCustomDefaultToast(activity, it)
		}

		conventionsViewModel.conventionLogoutCompleted.observeEvent(this) {
			handleConventionCheckout(it)
		}
	}

	private fun handleConventionCheckout(lastConvention: Boolean) {
		// leaving the last convention closes the screen, otherwise it goes back to the root fragment
		if (lastConvention) requireActivity().finish()
		else {
			// If the host is not a SlidingPaneActivity, nothing happens and the screen stays open.
			val activity = activity as? SlidingPaneActivity
			activity?.shouldGoAtRootFragment()
		}
	}

	// endregion observers

	// region utils

	override fun couldHandleOnBackPressed(): Boolean = false

	//endregion

	// region options menu

	private val menuProvider = object : MenuProvider {
		override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
			menuInflater.inflate(R.menu.check_out_menu, menu)
		}

		override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
			if (menuItem.itemId == R.id.action_check_out) {
				conventionsViewModel.checkoutConvention()
				return true
			}
			// Other items return false so that other menu providers can handle them.
			return false
		}
	}

	//endregion options menu

	companion object {
		const val CONVENTION_KEY = "convention.code.key"
		/**
		 * Use this to build the fragment, because onCreate reads the convention only from these
		 * arguments.
		 */
		fun newInstance(convention: Convention): ConventionActivitiesFragment {
			val fragment = ConventionActivitiesFragment()
			val args = Bundle()
			args.putSerializable(CONVENTION_KEY, convention)
			fragment.arguments = args
			return fragment
		}
	}
}
