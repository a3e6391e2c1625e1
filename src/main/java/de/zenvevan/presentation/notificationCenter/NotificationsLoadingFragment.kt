/*
 * Shows a loading screen opened from a remote notification and forwards the user to the details
 * screen or the list screen. When the view is created, it wires the retry button, hands the
 * serialized notification data from the activity intent to the view model, registers the
 * observers, and then starts loading. A details success opens the details screen, and a details
 * error opens the list with the message. A failure shows the retry view, and a navigation decision
 * opens the list without an error.
 */
package de.zenvevan.presentation.notificationCenter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import de.zenvevan.data.notifications.RemoteNotificationData
import de.zenvevan.databinding.NotificationsLoadingFragmentBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.services.webservice.response.NotificationDetailsRestResponse
import de.zenvevan.utils.Utility

class NotificationsLoadingFragment : BaseFragment() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the instance is created on first
     * access and outlives configuration changes.
     */
    private val viewModel: NotificationsLoadingViewModel by lazy {
        ViewModelProvider(this)[NotificationsLoadingViewModel::class.java]
    }

    lateinit var binding: NotificationsLoadingFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = NotificationsLoadingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Retry runs the same entry point as the first load, so the view model decides again
        // whether to load or navigate.
        binding.retryLayout.retryButton.setOnClickListener {
            viewModel.startLoadingOrDecideNavigation()
        }
        getDataFromIntentExtras()
        configureViewModelObservers()
        viewModel.startLoadingOrDecideNavigation()
    }

    private fun getDataFromIntentExtras() {
        // The target type is non-null, so the cast throws if the extra is missing.
        val data =
            requireActivity().intent.getSerializableExtra("extra_remote_notification_data") as RemoteNotificationData
        viewModel.setRemoteNotificationData(data)
    }

    private fun configureViewModelObservers() {
        viewModel.dataLoading.observeEvent(this) { display ->
            if (display) Utility.showLoadingDialog(requireContext())
            else Utility.hideLoadingDialog()
        }
        viewModel.dataLoaded.observeEvent(this) { notificationDetailsResponse ->
            navigateToNotificationDetails(notificationDetailsResponse)
        }
        viewModel.dataLoadingError.observeEvent(this) { errorMessage ->
            navigateToNotificationsList(errorMessage)
        }
        viewModel.dataLoadingFailure.observeEvent(this) {
            // The retry view is made visible here. The loading dialog is driven separately by the
            // dataLoading events.
            binding.retryLayout.retryView.updateVisibility(true)
        }
        viewModel.navigationDecided.observeEvent(this) {
            navigateToNotificationsList()
        }
    }

    /**
     * With the default null, the list screen is opened with no error to show.
     */
    private fun navigateToNotificationsList(error: String? = null) {
        val action =
            NotificationsLoadingFragmentDirections.actionLoadingFragmentToListFragment(error)
        findNavController().navigate(action)
    }

    private fun navigateToNotificationDetails(notificationDetailsResponse: NotificationDetailsRestResponse) {
        val action =
            NotificationsLoadingFragmentDirections.actionLoadingFragmentToDetailsFragment(
                notificationDetailsResponse
            )
        findNavController().navigate(action)
    }
}
