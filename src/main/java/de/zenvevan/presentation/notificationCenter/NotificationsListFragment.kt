/*
 * Shows the notification center list and reacts to one-shot events from a view model. Those events
 * toggle the content, retry and empty views, show or hide a loading dialog, show a toast or alert,
 * or open the details screen. Loading starts on every resume, and again when a
 * NotificationReceivedEvent arrives between onResume and onPause. Tapping a notification asks the
 * view model for its referenced content: success navigates to details, and failure shows the
 * not-found dialog. The toolbar read-all item is enabled from readAllStatus, which is re-read each
 * time updateUI invalidates the menu.
 */
package de.zenvevan.presentation.notificationCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.R
import de.zenvevan.databinding.NotificationCenterListBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.changeAlphaForState
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.NoContentView
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.notificationCenter.components.adapters.NotificationListItemType
import de.zenvevan.presentation.notificationCenter.components.adapters.NotificationsListRecyclerViewAdapter
import de.zenvevan.presentation.notificationCenter.components.model.NotificationListItemNotification
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.events.NotificationReceivedEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NotificationsListFragment : BaseFragment() {
    /**
     * Set in onCreateView, and every setup step in onViewCreated reads it, so none of them may run
     * before the view is inflated.
     */
    private lateinit var binding: NotificationCenterListBinding
    private lateinit var menuHost: MenuHost
    private lateinit var noContentView: NoContentView
    private lateinit var adapter: NotificationsListRecyclerViewAdapter
    private val args: NotificationsListFragmentArgs by navArgs()
    /**
     * Kept on the fragment instance, not the view, so the dialog stays shown once when the view is
     * rebuilt with a null savedInstanceState, such as on return from the details screen.
     */
    private var argsErrorShown = false
    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access, so
     * loaded data and pending requests outlive a rebuilt view.
     */
    private val viewModel: NotificationsListViewModel by lazy {
        ViewModelProvider(this).get(NotificationsListViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationCenterListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter, the no-content view and the menu host must exist before the observers are
        // attached, because updateUI uses all three.
        setUpRecyclerView()
        setUpNoContentView()
        setUpMenu()
        configureViewModelObservers()
        // A non-null errorText in the navigation arguments is shown as a dialog when the view is
        // first created. Null shows nothing.
        if (savedInstanceState == null && !argsErrorShown) {
            argsErrorShown = true
            displayContentNotFoundDialog(args.errorText)
        }

        // A failed load shows the retry view through dataLoadingError, and this restarts the same
        // load.
        binding.retryLayout.retryButton.setOnClickListener {
            viewModel.startLoading()
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering only while resumed means pushed notifications trigger reloads only while the
        // screen is in front.
        EventBus.getDefault().register(this)

        AnalyticsTrackingManager.trackScreenName("Notification Center", "NotificationsListFragment")
        // Runs on every resume, so returning from the details screen refreshes read states.
        viewModel.startLoading()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun setUpRecyclerView() {
        adapter = NotificationsListRecyclerViewAdapter(clickListener = clickListener)
        binding.notificationsRecyclerView.layoutManager = LinearLayoutManager(this.context)
        binding.notificationsRecyclerView.adapter = adapter
        binding.notificationsRecyclerView.applyBottomAndSideInsetsPadding()
    }

    private fun setUpNoContentView() {
        noContentView = binding.noContentView
        noContentView.loadViewWithCustomImageAndText(
            R.drawable.icon_notifications,
            resources.getString(R.string.message_center_no_notifications_yet)
        )
    }

    private fun setUpMenu() {
        menuHost = requireActivity() as MenuHost
        // Tied to the view lifecycle. It stays on the activity until removeMenu() runs or the view is destroyed.
        menuHost.addMenuProvider(menuProvider, viewLifecycleOwner)
    }

    private fun removeMenu() {
        menuHost.removeMenuProvider(menuProvider)
    }

    private fun configureViewModelObservers() {
        // true shows the blocking loading dialog and false hides it, so each load must end with
        // false or the dialog stays up.
        viewModel.dataLoading.observeEvent(viewLifecycleOwner) {
            if (it) {
                Utility.showLoadingDialog(requireContext())
            } else {
                Utility.hideLoadingDialog()
            }
        }

        viewModel.notificationsListLoaded.observeEvent(viewLifecycleOwner) { notificationsListItems ->
            updateUI(notificationsListItems)
        }

        viewModel.referenceContentNotificationsLoaded.observeEvent(viewLifecycleOwner) { notificationsMessageDetails ->
            navigateToNotificationDetails(notificationsMessageDetails)
        }

        viewModel.dataLoadingError.observeEvent(viewLifecycleOwner) {
            showRetryView()
        }

        viewModel.referenceContentNotificationsLoadingError.observeEvent(viewLifecycleOwner) { errorMessage ->
            displayContentNotFoundDialog(errorMessage)
        }

        viewModel.notificationsMarkedReadLoaded.observeEvent(viewLifecycleOwner) {
            showMarkedAllAsReadDialog()
        }
    }

    /**
     * Shared by the navigation-argument error and by failed reference-content loads.
     */
    private fun displayContentNotFoundDialog(errorMessage: String?) {
        if (errorMessage != null) {
            Utility.showOkAlertDialog(requireContext(),
                errorMessage,
                getString(R.string.message_center_notification_not_available_hint),
                okText = getString(R.string.message_center_notification_not_available_button))
        }
    }

    /**
     * Any successful load switches back from the retry view. For example, 0 items shows the
     * no-content view over an empty adapter, while 3 items hides it.
     */
    private fun updateUI(notificationsListItems: ArrayList<NotificationListItemType>) {
        binding.contentLayout.updateVisibility(true)
        binding.retryLayout.retryView.updateVisibility(false)
        noContentView.updateVisibility(notificationsListItems.isEmpty())
        adapter.updateDataSet(notificationsListItems)
        // Forces onPrepareMenu to run again so the read-all item picks up the current
        // readAllStatus.
        menuHost.invalidateMenu()
    }

    private fun showRetryView() {
        binding.contentLayout.updateVisibility(false)
        binding.retryLayout.retryView.updateVisibility(true)
    }

    private fun showMarkedAllAsReadDialog() {
        Toast.makeText(requireContext(), R.string.notification_center_marked_as_read_toast_text, Toast.LENGTH_SHORT).show()
    }

    private fun navigateToNotificationDetails(notificationDetails: NotificationDetailsRestResponse) {
        // Takes the read-all item off the activity toolbar before the details screen shows, and
        // setUpMenu adds it again when this view is rebuilt.
        removeMenu()
        val action = NotificationsListFragmentDirections.actionListFragmentToDetailsFragment(notificationDetails)
        findNavController().navigate(action)
    }

    /**
     * Only NotificationListItemNotification rows react, and any other item type is ignored. The
     * reference and id go to the view model, whose result arrives through
     * referenceContentNotificationsLoaded or referenceContentNotificationsLoadingError.
     */
    private var clickListener: (NotificationListItemType) -> Unit = {
        when (it) {
            is NotificationListItemNotification -> {
                val notification = it.notificationItem
                AnalyticsTrackingManager.trackEvent("Notification List", "notification_cell_clicked", notification.id.toString())
                viewModel.requestNotificationDetailsForReference(notification.notificationReference, notification.id)
            }
        }
    }

    private val menuProvider: MenuProvider = object : MenuProvider {
        override fun onCreateMenu(
            menu: Menu,
            menuInflater: MenuInflater
        ) {
            menuInflater.inflate(R.menu.notifications_list_menu, menu)
        }

        override fun onPrepareMenu(menu: Menu) {
            val menuItem = menu.findItem(R.id.action_read_all)
            // Before readAllStatus has a value, the item counts as not allowed and stays disabled,
            // with its icon alpha set for the disabled state.
            val status = viewModel.readAllStatus.value ?: false
            menuItem.isEnabled = status
            menuItem.icon?.changeAlphaForState(status)
            super.onPrepareMenu(menu)
        }

        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            // Only the read-all item starts mark-all-as-read. Returning true consumes the selection.
            if (menuItem.itemId != R.id.action_read_all) {
                return false
            }
            AnalyticsTrackingManager.trackEvent("Notification List", "mark_all_as_read_button_clicked")
            viewModel.requestMarkAllNotificationsAsReadGrouped()
            return true
        }
    }

    /**
     * Delivered on the main thread, so the reload starts there whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: NotificationReceivedEvent) {
        viewModel.startLoading()
    }
}
