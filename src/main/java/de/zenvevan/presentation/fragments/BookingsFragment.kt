/*
 * Shows the bookings list as Compose content backed by BookingsViewModel. Tapping an item opens
 * BookingDetailsFragment in the activity's right content area with this fragment as its change
 * listener, so any change sets reloadData to true. Each pause clears the BookingsManager cache,
 * and each resume tracks the screen name.
 */
package de.zenvevan.presentation.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.ViewModelProvider

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.BaseNavigationActivity
import de.zenvevan.presentation.booking.BookingsViewModel
import de.zenvevan.presentation.booking.components.ui.BookingsComposableFragment
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Fragment which handles the view for bookings.
 */
class BookingsFragment: BaseFragment(), FragmentBackHandlerInterface, BookingDetailsFragment.OnBookingDetailsChangesListener {

    /**
     * Scoped to this fragment and created on first use, either by the composition or by
     * onBookingDetailsChanged.
     */
    val viewModel: BookingsViewModel by lazy {
        ViewModelProvider(this)[BookingsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                BookingsComposableFragment(
                    viewModel = viewModel,
                    onItemClicked = { showBookingDetails(it) }
                )
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on every pause, so cached bookings do not outlive the visible screen.
        BookingsManager.clearCache()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("Bookings List", "BookingsFragment")
    }

    /**
     * Removes the intent extras of the hosting navigation activity.
     */
    override fun onDestroy() {
        (requireActivity() as? BaseNavigationActivity)?.removeIntentExtras()
        super.onDestroy()
    }

    override fun onBookingDetailsChanged() {
        // Setting reloadData tells the view model to reload the list after the details screen
        // changed a booking.
        viewModel.reloadData.value = true
    }

    override fun couldHandleOnBackPressed(): Boolean {
        (activity as BaseNavigationActivity).backPressedFromFragment()
        // Always reports the back press as handled once the activity has been told.
        return true
    }

    private fun showBookingDetails(newBooking: Booking<BookableContent>) {
        val detailsFragment = BookingDetailsFragment.newInstance(newBooking)
        // Set before the details fragment is shown, so it is in place when that fragment starts.
        detailsFragment.analyticsCategoryPrefix = "Bookings"
        // Registers this fragment so changes made in the details screen come back through
        // onBookingDetailsChanged.
        detailsFragment.setBookingDetailsChangesListener(this)
        (activity as BaseNavigationActivity).changeRightContentIfExists(detailsFragment, true)
    }
}
