package de.zenvevan.presentation.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.core.view.MenuProvider
import androidx.lifecycle.Lifecycle

import de.zenvevan.R
import de.zenvevan.extensions.changeFavoriteIcon
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.views.CustomSwitchView
import de.zenvevan.presentation.search.GlobalSearch
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsGUI
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.localNotifications.custom.FavoriteLocalNotificationsManager

/**
 * Activities list screen with a favorites mode. In that mode the date tabs and interests list are
 * hidden and the reminder switch is shown instead.
 */
class ActivitiesFragment : BaseActivitiesFragment(), CustomSwitchView.CheckedListener {
    private var favoriteMenuItem: MenuItem? = null

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(
            "Activities List",
            ActivitiesFragment::class.java.simpleName
        )

        // Load the SwitchView with the current reminder state
        loadSwitchView()
        // Check if we should display the switch notification
        updateVisibilityForFavoriteState(viewModel.isFavorite)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpOptionsMenu()
    }

    /**
     * The provider is tied to the view lifecycle and is active only while RESUMED, so the menu
     * items appear on resume and go away when the fragment pauses or its view is destroyed.
     */
    override fun setUpOptionsMenu() {
        // Add menu provider to the Activity
        menuHost.addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)

    }

    override fun clearOptionsMenu() {
        menuHost.removeMenuProvider(menuProvider)
    }

    private fun favoriteButtonClicked() {
        showLoadingProgressBar()
        // The flag must flip before updateObjects, which reads it to choose between favorites and
        // all activities.
        viewModel.isFavorite = !viewModel.isFavorite

        // Regroup the activities according to the favorites state
        viewModel.updateObjects()

        updateVisibilityForFavoriteState(viewModel.isFavorite)
        favoriteMenuItem?.changeFavoriteIcon(viewModel.isFavorite)
    }

    override fun updateUI() {
        // Loading dialogs stay up only when there is no cache, favorites mode is off and nothing
        // is grouped. The empty message needs cached data or favorites mode, so a first load does
        // not show it.
        val hasActivitiesCache = VolleyManager.instance().hasCacheForCallbackType(CallbackType.ACTIVITIES_GET)
        val hasEmptyActivities = viewModel.hasEmptyActivities()
        // * If we have cache for activities but no activities to show display an info message
        displayEmptyInfoMessage((hasActivitiesCache || viewModel.isFavorite) && hasEmptyActivities)
        // * If there is cache, favorites mode or something to show dismiss all loading dialogs
        if (hasActivitiesCache || viewModel.isFavorite || !hasEmptyActivities) {
            dismissAllLoadingDialogs()
        }

        super.updateUI()

        // Check if we should display the switch notification
        updateVisibilityForFavoriteState(viewModel.isFavorite)

        // Handle deep linking for activities
        handleDeepLinking(CallbackType.ACTIVITIES_GET)
    }

    override fun loadActivities() {
        // Show info message if we are on favorites and we don't have any favorite item
        if( viewModel.isFavorite) Utility.runOnUIThread { displayEmptyInfoMessage(viewModel.hasEmptyActivities()) }
        // Load activities from webservice
        viewModel.loadActivitiesAndInterests()
    }

    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        loadActivities()
    }

    override fun onSwitchCheckedChanged(value: Boolean) {
        val event = if (value) {
            "remind_me_about_favorites_selected"
        } else {
            "remind_me_about_favorites_unselected"
        }
        AnalyticsTrackingManager.trackEvent(
            "Activities List",
            event,
            null,
            null
        )
        // Persisting the choice lets loadSwitchView restore the same switch state on the next
        // resume.
        PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled = value
        FavoriteLocalNotificationsManager.scheduleFavoriteActivitiesNotifications(value)
    }

    private fun updateVisibilityForFavoriteState(isFavorite: Boolean) {
        if (isFavorite) {
            setUpViewsForFavoritesEnabled()
        } else {
            setUpViewsForFavoritesDisabled()
        }
    }

    private val menuProvider: MenuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.main_menu, menu)
                // store favorite item to change its icon
                favoriteMenuItem = menu.findItem(R.id.action_list_favorite)
                // The icon is also set here because the menu may be re-created and must match the
                // current mode.
                favoriteMenuItem?.changeFavoriteIcon(viewModel.isFavorite)

                // Config fav button based on favs loaded
                UtilsGUI.configureFavoritesOnOptionsMenu(requireContext(), menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.action_list_favorite -> {
                        favoriteButtonClicked()
                        true
                    }

                    R.id.action_search -> {
                        // Analytics
                        AnalyticsTrackingManager.trackEvent(
                            "Activities",
                            "search_clicked",
                            null,
                            null
                        )
                        Utility.startClassActivity(
                            requireActivity(),
                            GlobalSearch::class.java,
                            true
                        )
                        true
                    }

                    else -> false
                }
            }
        }

    private fun setUpViewsForFavoritesDisabled() {
        binding.dateTabLayout.visibility = View.VISIBLE
        binding.interestsRecyclerView.visibility = View.VISIBLE
        binding.notificationSwitchView.visibility = View.GONE
    }

    private fun setUpViewsForFavoritesEnabled() {
        binding.dateTabLayout.visibility = View.GONE
        binding.interestsRecyclerView.visibility = View.GONE
        binding.notificationSwitchView.visibility = View.VISIBLE
    }

    private fun loadSwitchView() {
        val title = getString(R.string.favorites_notification_reminder)
        val description = getString(R.string.favorites_notification_reminder_subtitle)
        val state = PreferencesManager.instance().isScheduleFavoriteActivitiesEnabled
        binding.notificationSwitchView.loadView(title, description, state, this)
    }
}
