/*
 * Shows one activity, identified by the id that ActivityDetailsLifecycleViewModel reads from the
 * arguments, and keeps the latest loaded Activity in that view model. onCreate starts the request
 * through ActivitiesManager. The handler, a BaseResponseHandler, merges the availability, stores
 * the activity in the view model and calls updateUI, which redraws the whole screen from that one
 * object. reloadData repeats the same request on the main thread. Favourite toggles are saved
 * through ActivitiesManager and then passed on to BaseFragment for tracking and for the list
 * screen.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.favorite.FavoriteActivity
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.extensions.addValid
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.components.model.ActivityDetailsLifecycleViewModel
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonCall
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonEmail
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonStackActions
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonWebsite
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.ActivityDetailsRestResponse
import de.zenvevan.utils.StringUtils
import de.zenvevan.utils.UtilsDate

/**
 * Details of one activity, loaded by its id (first from the database, then from the backend):
 * title, time, place on the map, availability, contact buttons, favourite and the book button.
 */
class ActivityDetailsFragment : BaseDetailsFragment<Activity>() {

    /**
     * Scoped to this fragment, so the id and the loaded activity outlive a configuration change of
     * the fragment.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[ActivityDetailsLifecycleViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // The request starts before the view exists, so an early reply is stored in the view model
        // while updateUI returns without drawing.
        loadActivity()
    }

    private fun loadActivity() {
        // A negative id means no activity was given, so nothing is requested and the screen stays
        // empty.
        if (viewModel.activityId < 0) return
        // Creating the handler makes it the fragment's mBaseResponseHandler, so pausing the
        // fragment stops its replies from being handled.
        ActivitiesManager.getActivity(viewModel.activityId, ActivityDetailsResponseHandler(CallbackType.ACTIVITY_GET))
    }

    override fun getSelectedObject(): Activity? = viewModel.activity

    override fun updateUI(selectedObject: Activity?) {
        // Nothing is drawn without an object or a view, for example for a reply that comes after
        // onDestroyView.
        if (selectedObject == null || view == null) return

        setFavoriteState(selectedObject.isFavorite)
        setTitle(selectedObject.title)
        setMediaOnGalleryView(null, null, selectedObject.title)
        loadDetailsHtmlTextOnWebView(null)
        setBottomBookingLayout(selectedObject)

        // Rows from an earlier update are cleared so they don't stack up.
        binding.detailsInfoView.removeAllViews()
        // An empty formatted date and time is passed as null, not as an empty string.
        binding.detailsInfoView.setTimeText(UtilsDate.formatActivityDateAndTime(selectedObject).ifEmpty { null })
        binding.detailsInfoView.setMapInfo(
            selectedObject.latitude,
            selectedObject.longitude,
            StringUtils.formatPlaceNameString(selectedObject.place, selectedObject.placeName)
        )
        binding.detailsInfoView.setBookingInfo(selectedObject)

        // The buttons are offered in a fixed order: call, email, website.
        val buttonsList = ArrayList<DetailsButton<*>>()
        buttonsList.addValid(DetailsButtonCall(PhoneNumber(selectedObject.title, selectedObject.phone)))
        buttonsList.addValid(DetailsButtonEmail(selectedObject.email))
        buttonsList.addValid(DetailsButtonWebsite(selectedObject.website))
        binding.detailsButtonsView.addStackActions(DetailsButtonStackActions.create(buttonsList))
    }

    override fun favoriteStateChanged(newFavoriteState: Boolean, targetObject: Activity?) {
        // Without a target object nothing is saved, tracked or reported.
        targetObject ?: return
        ActivitiesManager.updateFavoriteStateForActivity(newFavoriteState, targetObject, FavoriteActivity())
        // Runs after the save, so analytics and the list screen only hear of a change that has
        // been written.
        shouldDelegateFavoriteChanges(newFavoriteState, targetObject)
    }

    /**
     * Runs on the booking-start timer's thread; the request is started on the main thread.
     */
    override fun reloadData() {
        // The fragment may have been removed by the time the posted block runs; it only requests
        // while still added.
        Handler(Looper.getMainLooper()).post { if (isAdded) loadActivity() }
    }

    private inner class ActivityDetailsResponseHandler(callbackType: CallbackType) :
        BaseResponseHandler<ActivityDetailsRestResponse>(callbackType) {
        override fun handleSuccess(body: ActivityDetailsRestResponse): Boolean {
            // A reply without an activity leaves the screen and the view model as they were.
            body.activity?.let { activity ->
                // The stored copy holds no availability: read after the backend's answer, it keeps the backend's.
                activity.availability = activity.availability ?: viewModel.activity?.takeIf { it.id == activity.id }?.availability
                viewModel.activity = activity
                updateUI(activity)
            }
            // false lets BaseResponseHandler dismiss the loading dialogs, because no follow-up
            // request is running.
            return false
        }
    }

    companion object {
        /**
         * The details of the activity with activityId; the id survives in the fragment's
         * arguments (read by [ActivityDetailsLifecycleViewModel]).
         */
        @JvmStatic
        fun newInstance(activityId: Long): ActivityDetailsFragment {
            return ActivityDetailsFragment().apply {
                // The id is kept as a Long under the view model's key.
                arguments = bundleOf(ActivityDetailsLifecycleViewModel.EXTRA_ACTIVITY_ID to activityId)
            }
        }
    }
}
