/*
 * Shows a blocking progress dialog while the stay workflow is polled, then sends the user to the
 * screen the backend names. onCreateDialog inflates the binding, builds a non-cancelable Material
 * dialog, subscribes to the ViewModel's four event streams and only then calls startLoading,
 * because the observers write into the binding. Loading, message and button events update the
 * dialog in place. The decided-workflow event maps the response's screen value to an activity and
 * finishes the host activity. The cancel button finishes the host without animation. Every
 * navigation uses requireActivity, which throws if the fragment is no longer attached.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import de.zenvevan.databinding.GuestJourneyLoadingDialogFragmentBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.guestJourney.checkRoomBill.GuestJourneyCheckRoomBillActivity
import de.zenvevan.presentation.guestJourney.checkin.onlineCheckin.GuestJourneyOnlineCheckinActivity
import de.zenvevan.presentation.guestJourney.common.invoice.GuestJourneyInvoiceActivity
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.utils.Utility

class GuestJourneyLoadingDialogFragment : DialogFragment() {

    /**
     * Non-cancelable loading dialog shown by GuestJourneyLoadingDialogActivity.
     * Polls the stay workflow and opens the screen the backend decides on.
     */

    private lateinit var binding: GuestJourneyLoadingDialogFragmentBinding

    /**
     * The ViewModel is scoped to this fragment, so the default factory fills its SavedStateHandle
     * from the fragment arguments, which are the host activity's intent extras.
     */
    private val viewModel: GuestJourneyLoadingDialogViewModel by lazy {
        ViewModelProvider(this).get(GuestJourneyLoadingDialogViewModel::class.java)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = GuestJourneyLoadingDialogFragmentBinding.inflate(layoutInflater)

        val dialog = MaterialAlertDialogBuilder(requireContext())
            .setView(binding.root)
            .create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.setOnKeyListener { _, keyCode, event -> // cancelable=false and setOnkeyListener catches and consumes back press event
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                // Only the release of back is consumed. The press (ACTION_DOWN) falls through, but
                // because the dialog is not cancelable it cannot close the dialog either.
                true
            } else
                false
        }
        configureViewModelObservers()
        configureClickListeners()
        // Runs on every dialog creation, including after recreation, because it is not guarded by
        // savedInstanceState.
        viewModel.startLoading()
        return dialog
    }

    private fun configureViewModelObservers() {
        with(viewModel)
        {
            dataLoading.observeEvent(this@GuestJourneyLoadingDialogFragment) {
                binding.progressIndicator.updateVisibility(it)
            }
            dataMessage.observeEvent(this@GuestJourneyLoadingDialogFragment) {
                binding.messageTextView.text = it
            }
            dataButton.observeEvent(this@GuestJourneyLoadingDialogFragment) {
                binding.cancelButton.setTextOrHide(it)
            }
            dataNextWorkflowDecided.observeEvent(this@GuestJourneyLoadingDialogFragment) {
                displayNextScreen(it)
            }
        }
    }

    private fun displayNextScreen(loadingRestResponse: GuestJourneyStayLoadingRestResponse) {
        // With no screen value the event is ignored and the dialog stays as it is.
        val screen = loadingRestResponse.screen ?: return
        // Matches the backend's exact lowercase strings. Any other value, such as "Invoice", falls
        // through to finishGuestJourneyNavigation.
        when (screen) {
            "stay_form" -> displayStayDetailsScreen(loadingRestResponse)
            "status" -> displayStatusScreen(loadingRestResponse)
            "balance_details" -> displayBalanceDetails(loadingRestResponse)
            "invoice" -> displayInvoiceScreen(loadingRestResponse)
            else -> finishGuestJourneyNavigation()
        }
    }

    /**
     * Each display method starts its target and then finishes the host activity, which also
     * removes this dialog. As a result, going back from the target does not return to the loading
     * screen.
     */
    private fun displayInvoiceScreen(loadingRestResponse: GuestJourneyStayLoadingRestResponse) {
        val activity = requireActivity()
        activity.startActivity(GuestJourneyInvoiceActivity.newIntent(activity, loadingRestResponse))
        activity.finish()
    }

    private fun displayStatusScreen(loadingRestResponse: GuestJourneyStayLoadingRestResponse) {
        val activity = requireActivity()
        // The survey id is null when no keys are stored, and it is passed on unchanged.
        val keys = ApplicationInfoManager.loadIntercomKeys()
        val surveyId = keys?.guestJourneySurveyId

        // Title and HTML text come from the response texts and are null when texts are absent.
        val model = StatusScreenModel(loadingRestResponse.texts?.title, loadingRestResponse.texts?.htmlText, true, surveyId)
        activity.startActivity(StatusActivity.newIntent(activity, model, "Guest Journey"))
        activity.finish()
    }

    private fun displayBalanceDetails(loadingRestResponse: GuestJourneyStayLoadingRestResponse) {
        val activity = requireActivity()
        activity.startActivity(GuestJourneyCheckRoomBillActivity.newIntent(requireContext(), loadingRestResponse))
        activity.finish()
    }

    private fun displayStayDetailsScreen(loadingRestResponse: GuestJourneyStayLoadingRestResponse) {
        val activity = requireActivity()
        activity.startActivity(GuestJourneyOnlineCheckinActivity.newIntent(requireContext(), loadingRestResponse, viewModel.stayId))
        // Only this path sets RESULT_OK. A caller that started the loading activity for a result
        // gets OK for the stay form and the default RESULT_CANCELED for every other screen.
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    private fun configureClickListeners() {
        binding.cancelButton.setOnClickListener { closeLoadingDialogActivity() }
    }

    /**
     * Unlike the other paths, this one dismisses only the dialog and does not finish the host
     * activity before opening the main activity.
     */
    private fun finishGuestJourneyNavigation() {
        dismiss()
        startActivity(Utility.createIntentForMainActivity())
    }

    /**
     * Also reached from the cancel button, which the ViewModel shows on errors. The zero
     * transitions match the no-animation flag that newIntent sets on entry.
     */
    private fun closeLoadingDialogActivity() {
        activity?.finish()
        activity?.overridePendingTransition(0, 0)
    }
}
