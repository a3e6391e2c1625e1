/*
 * Shows a group of notifications passed in as navigation arguments. The whole list goes into a
 * RecyclerView, scrolled to the entry matching notificationId, while the first notification goes
 * to NotificationDetailsViewModel, which builds a header card. Header content and header
 * visibility arrive as one-shot events, and their observers are registered before startLoading is
 * called. Back presses navigate to the list destination. onResume and the header's button report
 * analytics with the first notification's reference id.
 */
package de.zenvevan.presentation.notificationCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.R
import de.zenvevan.data.notifications.Notification
import de.zenvevan.databinding.NotificationCenterDetailsFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.notificationCenter.components.adapters.NotificationDetailsListRecyclerViewAdapter
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader
import de.zenvevan.presentation.notificationCenter.utils.NotificationDetailsListItemsFactory
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class NotificationDetailsFragment : BaseFragment() {

    private lateinit var binding: NotificationCenterDetailsFragmentBinding
    private val args by navArgs<NotificationDetailsFragmentArgs>()
    /**
     * Set in onViewCreated from the first list element; onResume and the header click handler read
     * it, relying on onViewCreated having run before them.
     */
    private lateinit var notification: Notification
    private val notificationsAdapter = NotificationDetailsListRecyclerViewAdapter()
    /**
     * Created lazily, so ViewModelProvider is only queried on first use; scoped to this fragment,
     * it outlives configuration changes.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[NotificationDetailsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationCenterDetailsFragmentBinding.inflate(inflater, container, false)
        // The header gets only side insets, while the list also takes the bottom inset so its last
        // rows are not hidden behind system bars.
        binding.notificationDetailsHeaderItem.applySideInsetsPadding()
        binding.notificationsListRecyclerView.applyBottomAndSideInsetsPadding()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are wired before the header load starts, so the events startLoading produces
        // have a receiver.
        setUpBackNavigation()
        setUpRecyclerView()
        configureViewModelObservers()

        val notificationDetails: ArrayList<Notification> = args.notificationDetails.notifications
        // first() throws NoSuchElementException if the response carries an empty notification
        // list.
        notification = notificationDetails.first()

        loadHeaderData()
        updateUI(notificationDetails)
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTrackingManager.trackScreenName(
            "Notification Detail",
            NotificationDetailsFragment::class.java.simpleName
        )

        AnalyticsTrackingManager.trackEvent(
            "Notification Detail",
            "detail_screen_opened",
            notification.reference.id
        )
    }

    // Back always returns to the notification list instead of popping the stack
    private fun setUpBackNavigation() {
        // Created enabled, so it intercepts every back press while this fragment's view exists.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                requireActivity().findNavController(R.id.notification_center_fragment)
                    .navigate(R.id.action_details_fragment_to_list_fragment)
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed and
        // does not pile up across view re-creations.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            onBackPressedCallback
        )
    }

    private fun loadHeaderData() = viewModel.startLoading(notification)

    private fun setUpRecyclerView() {
        binding.notificationsListRecyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        binding.notificationsListRecyclerView.adapter = notificationsAdapter
    }

    private fun configureViewModelObservers() {
        viewModel.dataLoaded.observeEvent(this) { headerItem ->
            setUpHeaderItem(headerItem)
        }

        viewModel.headerVisible.observeEvent(this) { showHeader ->
            binding.notificationDetailsHeaderItem.updateVisibility(showHeader)
        }
    }

    private fun setUpHeaderItem(headerItem: NotificationDetailsItemHeader) {
        // The callback runs when the header's action is triggered; it logs the click before
        // navigating.
        binding.notificationDetailsHeaderItem.setUp(headerItem) { action ->
            AnalyticsTrackingManager.trackEvent(
                "Notification Detail",
                "go_to_content_button_clicked",
                notification.reference.id
            )
            // The cast assumes the host activity is an AppCompatActivity; the header's
            // contentDetailsFactory decides what content screen opens.
            action.navigateToContentDetails(requireActivity() as AppCompatActivity, headerItem.contentDetailsFactory)
        }
    }
    private fun updateUI(notifications: ArrayList<Notification>) {
        // The list factory turns the raw notifications into adapter items; this runs once per view
        // creation.
        notificationsAdapter.updateDataSet(
            NotificationDetailsListItemsFactory().createNotificationDetailsListItems(
                notifications
            )
        )
        // Scrolls to the adapter index that getIndexOfItem reports for the requested
        // notificationId, so the tapped notification is visible on open.
        binding.notificationsListRecyclerView.scrollToPosition(
            notificationsAdapter.getIndexOfItem(
                args.notificationDetails.notificationId
            )
        )
    }
}
