/*
 * Takes the reservation search answer from the navigation arguments and fills the header, subtitle
 * and button from its texts, falling back to continue_button for the button. It sets the action
 * bar title when the host implements ActivityActionBar. The continue button picks the loading
 * dialog type for the next workflow type and starts GuestJourneyLoadingDialogActivity through the
 * result launcher. Only RESULT_OK finishes the hosting activity; any other result keeps the guest
 * on this screen.
 */
package de.zenvevan.presentation.guestJourney.checkin.myReservation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs

import de.zenvevan.R
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.databinding.GuestJourneyMyReservationFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogTypeFactory
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * The reservation the guest's search found: its headline and text, and a button that goes on to
 * the step the backend named (the stay form by default) through the guest journey loading dialog.
 * Once the loading dialog opened the stay form (RESULT_OK), the search flow is closed.
 */
class GuestJourneyMyReservationFragment : BaseFragment() {

    private lateinit var binding: GuestJourneyMyReservationFragmentBinding
    private val args: GuestJourneyMyReservationFragmentArgs by navArgs()

    /**
     * Registered while the fragment is constructed, because activity result launchers have to be
     * registered before the fragment is started.
     */
    private val loadingDialogLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // The safe call does nothing if the fragment is no longer attached.
                activity?.finish()
            }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = GuestJourneyMyReservationFragmentBinding.inflate(inflater, container, false)
        // The insets padding goes on mainContent, not on the root.
        binding.mainContent.applyBottomAndSideInsetsPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val texts = args.reservationDetails.texts
        // Without a title, or with a host that does not implement ActivityActionBar, the current
        // action bar title stays.
        texts?.title?.let { (activity as? ActivityActionBar)?.displayActionBarTitle(it) }
        binding.headerTextView.text = texts?.headline
        binding.headerSubtitleTextView.text = texts?.text
        binding.continueButton.text = texts?.submitButton ?: getString(R.string.continue_button)
        binding.continueButton.setOnClickListener { continueWithReservation() }
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName(
            "Guest Journey My Reservation",
            GuestJourneyMyReservationFragment::class.java.simpleName
        )
    }

    private fun continueWithReservation() {
        val reservation = args.reservationDetails
        // Example: an answer that names no next workflow type continues with STAY_UPDATE.
        val workflowType = reservation.getNextWorkflowType() ?: GuestJourneyWorkflowType.STAY_UPDATE
        val dialogType = GuestJourneyLoadingDialogTypeFactory().createForLoadingStartup(workflowType)
        // A reservation without a stay passes a null stayId.
        val intent = GuestJourneyLoadingDialogActivity.newIntent(requireContext(), dialogType, stayId = reservation.stay?.id)
        loadingDialogLauncher.launch(intent)
    }
}
