/*
 * Shows the guest-journey invoice screen. It reads a stay-loading response from the hosting
 * activity's intent extras, fills in texts, the open balance and dynamic form fields from it, and
 * on submit hands the collected field values to the view model. The view model is built from the
 * same response and reports back through one-shot events for loading, errors, success and payment.
 * On success the activity is replaced by a status screen; on payment a separate Adyen activity is
 * launched on top.
 */
package de.zenvevan.presentation.guestJourney.common.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyStayUpdatedTexts
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.databinding.GuestJourneyInvoiceFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.guestJourney.common.adyenPayment.PaymentAdyenActivity
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.utils.getFieldValues
import de.zenvevan.utils.Utility

class GuestJourneyInvoiceFragment : BaseFragment() {

    private lateinit var binding: GuestJourneyInvoiceFragmentBinding
    /**
     * Arguments come from the activity's intent, not the fragment's own arguments. The
     * empty-Bundle fallback means fromBundle always gets a bundle. Being lazy, this runs only on
     * first use, once the fragment is attached and requireActivity works.
     */
    private val args: GuestJourneyInvoiceFragmentArgs by lazy { GuestJourneyInvoiceFragmentArgs.fromBundle(requireActivity().intent.extras ?: Bundle()) }
    /**
     * Keyed by field id, so a duplicate id replaces the earlier entry while both views stay in the
     * layout; submission then reads only the later one.
     */
    private val fieldViews = hashMapOf<String, FieldViewCreator.FieldView>()

    private val viewModel: GuestJourneyInvoiceViewModel by viewModels {
        // The factory receives the same response the fragment renders, so the screen and the
        // submission work from one data set.
        GuestJourneyInvoiceViewModel.Factory(args.stayLoadingResponse)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GuestJourneyInvoiceFragmentBinding.inflate(inflater, container, false)
        binding.mainContent.applyBottomAndSideInsetsPadding()

        // The UI is filled straight from the arguments before any observer is registered, so the
        // first render does not wait on the view model.
        updateUI(args.stayLoadingResponse)

        configureClickListeners()

        configureViewModelObservers()

        (activity as? AppCompatActivity)?.apply {
            displayActionBarCloseIcon()
        }

        return binding.root
    }

    private fun configureViewModelObservers() {
        // Each event is delivered once; true shows the shared loading dialog and false hides it.
        viewModel.dataLoading.observeEvent(this) { dataLoading ->
            if (dataLoading) {
                Utility.showLoadingDialog(requireContext())
            } else {
                Utility.hideLoadingDialog()
            }
        }

        viewModel.dataErrorMessage.observeEvent(this) { errorMessage ->
            Utility.showOkAlertDialog(requireContext(), null, errorMessage)
        }

        viewModel.displaySuccessScreen.observeEvent(this) { texts ->
            navigateToSuccessScreen(texts)
        }

        viewModel.displayPaymentScreen.observeEvent(this) { initResponse ->
            navigateToPaymentScreen(initResponse)
        }
    }


    private fun configureClickListeners() {
        binding.submitButton.setOnClickListener {
            submitButtonClicked()
        }

        binding.balanceLayout.openBalanceSeeDetailsButton.setOnClickListener {
            openBalanceDetailsButtonClicked()
        }
    }

    private fun submitButtonClicked() {
        // Values are read from every view in the map under the "invoice[fields]" prefix. The view
        // model's reply arrives later as either the success or the payment event.
        val fieldValues = fieldViews.getFieldValues("invoice[fields]")

        viewModel.submitForm(fieldValues)
    }

    private fun openBalanceDetailsButtonClicked() {
        // The details screen gets the same stay response, so it shows the line items behind the
        // total shown here.
        val directions = GuestJourneyInvoiceFragmentDirections.actionInvoiceFragmentToBalanceDetailsFragment(args.stayLoadingResponse)
        findNavController().navigate(directions)
    }

    private fun updateUI(response: GuestJourneyStayLoadingRestResponse) {
        updateTexts(response.texts)
        displayBalanceLayout(response)
        createFieldViews(response.fields)
    }

    private fun updateTexts(journeyTexts: GuestJourneyStayUpdatedTexts?) {
        // With no texts, the title, hint, headings and button keep their layout defaults, but the
        // balance and fields are still rendered.
        if (journeyTexts == null) {
            return
        }

        (activity as? ActivityActionBar)?.displayActionBarTitle(journeyTexts.title)

        binding.hintLayout.setUpLayout(journeyTexts.hint, R.drawable.hint_rectangle_drawable)

        binding.headerTextView.text = journeyTexts.headline
        binding.headerSubtitleTextView.text = journeyTexts.text

        binding.submitButton.text = journeyTexts.submitButton

    }

    private fun displayBalanceLayout(response: GuestJourneyStayLoadingRestResponse) {
        binding.balanceLayout.openBalanceLayout.openBalanceTextView.text = response.texts?.balanceLabel
        binding.balanceLayout.openBalanceLayout.openBalanceTotalTextView.text = response.total
        binding.balanceLayout.openBalanceSeeDetailsButton.text = response.texts?.detailsButton

        // A null list counts as no details, and so does an empty list: both hide the button, while
        // one or more items show it.
        val isLineItemDetailsAvailable = response.lineItems?.isNotEmpty() ?: false

        binding.balanceLayout.openBalanceSeeDetailsButton.updateVisibility(isLineItemDetailsAvailable)
    }

    private fun createFieldViews(fields: ArrayList<Field>?) {
        if (fields != null) {
            // Without a context nothing is built. removeAllViews clears only the layout, not the
            // fieldViews map.
            context?.let { context ->
                binding.fieldsLayout.removeAllViews()

                fields.forEach { field ->
                    val fieldView = FieldViewCreator.with(context, field)
                    fieldViews[field.fieldId] = fieldView
                    binding.fieldsLayout.addView(fieldView.view)
                }
            }
        }
    }

    private fun navigateToSuccessScreen(texts: GuestJourneyTexts) {
        val activity = requireActivity()
        // If the keys cannot be loaded, surveyId is passed as null.
        val sharedData = ApplicationInfoManager.loadIntercomKeys()
        val statusModel = StatusScreenModel(title = texts.title, description = texts.htmlText, popNavigationAfterPrimaryButtonClick = true, surveyId = sharedData?.guestJourneySurveyId)
        activity.startActivity(StatusActivity.newIntent(context = activity, screenModel = statusModel, parentActivity = "Guest Journey"))
        // Finishing the activity means back navigation from the status screen does not return to
        // this form.
        activity.finish()
    }

    private fun navigateToPaymentScreen(initResponse: GuestJourneyInvoiceInitResponse) {
        val activity = requireActivity()
        // The invoice activity stays open beneath the payment activity. The workflow type is taken
        // from the view model.
        activity.startActivity(PaymentAdyenActivity.newIntent(context = activity, initResponse = initResponse, workflow = viewModel.getDefaultWorkflowType()))
    }
}
