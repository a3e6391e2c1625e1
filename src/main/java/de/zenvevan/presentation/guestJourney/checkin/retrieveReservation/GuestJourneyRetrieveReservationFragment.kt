/*
 * Shows a reservation search form whose input fields, labels and error states come from
 * GuestJourneyRetrieveReservationViewModel, and navigates onward once a stay is found.
 * onViewCreated registers the observers, wires the search button and only then calls startLoading.
 * Each emitted field list rebuilds the input views, and each edit rechecks whether every field
 * holds a value before the button is marked enabled. Submitting sends the non-empty values keyed
 * as "stay[id]". A stayDetails event opens the reservation screen, while error events show either
 * a dialog that can open the contact page or an inline retry panel that reloads.
 */
package de.zenvevan.presentation.guestJourney.checkin.retrieveReservation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.databinding.GuestJourneyRetrieveReservationFragmentBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.markDisabledState
import de.zenvevan.extensions.markEnabledState
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.ContainerActivity
import de.zenvevan.presentation.components.interfaces.ActivityActionBar
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.fragments.BaseFragment
import de.zenvevan.presentation.fragments.ContactFragment
import de.zenvevan.services.webservice.response.StayDetailsRestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class GuestJourneyRetrieveReservationFragment : BaseFragment(), FieldValueUpdatedListener {

    /**
     * Assigned in onCreateView; touching it before then throws
     * UninitializedPropertyAccessException, as for any lateinit property.
     */
    private lateinit var binding: GuestJourneyRetrieveReservationFragmentBinding
    /**
     * Created on first access and scoped to this fragment, so ViewModelProvider hands back the
     * same instance for the same owner.
     */
    private val searchStayViewModel by lazy {
        ViewModelProvider(this).get(GuestJourneyRetrieveReservationViewModel::class.java)
    }
    private var fieldViews: HashMap<String, FieldViewCreator.FieldView> = HashMap() // Field views keyed by field id

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Keeps this fragment instance across configuration changes, so fieldViews and the lazy
        // view model survive a rotation.
        retainInstance = true

        binding = GuestJourneyRetrieveReservationFragmentBinding.inflate(inflater, container, false)

        binding.mainContent.applyBottomAndSideInsetsPadding()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the launching intent carries "stay_id_extra", this goes straight to online check-in
        // with that id, once: a view restored from saved state (after a rotation) stays on the
        // search. It runs before the observers are set up and before loading starts.
        if (savedInstanceState == null) navigateToOnlineCheckinFragmentIfNecessary()
        configureViewModelObservers()

        binding.searchStayButton.setOnClickListener {
            searchStayViewModel.submitSearchForm(getFieldValues())
        }

        // Called after configureViewModelObservers, so the observers are already registered when
        // loading begins.
        searchStayViewModel.startLoading()

        (activity as? AppCompatActivity)?.let {
            it.displayActionBarCloseIcon()
        }
    }

    override fun onResume() {
        super.onResume()

        AnalyticsTrackingManager.trackScreenName(
            "Guest Journey Retrieve Reservation",
            GuestJourneyRetrieveReservationFragment::class.java.simpleName
        )
    }

    // ================================================== //
    // ==================== Private ===================== //
    // ================================================== //

    private fun configureViewModelObservers() {
        searchStayViewModel.texts.observe(viewLifecycleOwner, { texts ->
            displayTexts(texts)
        })

        searchStayViewModel.fields.observe(viewLifecycleOwner, { fields ->
            updateUIForFields(fields)
        })

        // The response object is handed to the next screen as a navigation argument.
        searchStayViewModel.stayDetails.observeEvent(this, { stayDetails ->
            navigateToStayFragment(stayDetails)
        })

        searchStayViewModel.dataLoading.observeEvent(this, { loading ->
            if (loading) {
                Utility.showLoadingDialog(requireContext())
            } else {
                Utility.hideLoadingDialog()
            }
        })

        // The click listener passed here opens the contact page through showContactPage.
        searchStayViewModel.dataErrorMessage.observeEvent(this, { message ->
            Utility.showOkCancelAlertDialog(
                requireActivity(),
                getString(R.string.error),
                message,
                null,
                getString(R.string.try_again_button),
                { _, _ -> showContactPage() },
                getString(R.string.contact_us)
            )
        })

        // An empty message hides the retry panel and a non-empty one shows it. Retry calls
        // startLoading again, reloading the form rather than resubmitting the search.
        searchStayViewModel.dataErrorMessageRetry.observeEvent(this, { errorMessage ->
            // View
            binding.retryLayout.retryView.updateVisibility(errorMessage.isNotEmpty())
            // Text
            binding.retryLayout.retryTextView.text = errorMessage
            // Button
            binding.retryLayout.retryButton.setOnClickListener {
                searchStayViewModel.startLoading()
            }
        })
    }

    private fun displayTexts(texts: GuestJourneyTexts) {
        // Search stay button
        binding.searchStayButton.text = texts.submitButton

        // Action bar
        (activity as? ActivityActionBar)?.displayActionBarTitle(texts.title)
    }

    /**
     * The button state is recomputed right after rebuilding, so it reflects the new set of fields.
     */
    private fun updateUIForFields(fields: ArrayList<Field>) {
        createFieldViews(fields)
        establishSearchStayButtonState()
    }

    /**
     * Does nothing while detached (no context). removeAllViews stops a re-emitted list from
     * stacking duplicate views. Map entries for the same field id are overwritten.
     */
    private fun createFieldViews(fields: ArrayList<Field>) {
        context?.let {
            binding.fieldsLayout.removeAllViews()
            fields.forEach { field ->
                val fieldView = FieldViewCreator.with(it, field, this)
                fieldViews[field.fieldId] = fieldView
                binding.fieldsLayout.addView(fieldView.view)
            }
        }
    }

    /**
     * Example: field "last_name" typed as "Smith" gives "stay[last_name]" = "Smith"; null or empty
     * values are left out. HashMap iteration order is not defined.
     */
    private fun getFieldValues(): HashMap<String, String> {
        val result = HashMap<String, String>()
        fieldViews.forEach { (key, fieldView) ->
            fieldView.typedValue?.let { value ->
                if (value.isNotEmpty()) {
                    result["stay[$key]"] = value
                }
            }
        }
        return result
    }

    private fun navigateToStayFragment(stayDetails: StayDetailsRestResponse) {
        val action = GuestJourneyRetrieveReservationFragmentDirections.actionReservationFragmentToMyReservationFragment(stayDetails)
        findNavController().navigate(action)
    }

    private fun navigateToOnlineCheckinFragmentIfNecessary() {
        // Navigates only when the activity exists and the extra holds a non-null string.
        activity?.intent?.apply {
            if (hasExtra("stay_id_extra")) {
                getStringExtra("stay_id_extra")?.let { stayId ->
                    val action = GuestJourneyRetrieveReservationFragmentDirections.actionReservationFragmentToOnlineCheckinFragment(stayId)
                    findNavController().navigate(action)
                }
            }
        }
    }

    /**
     * Example: 3 fields with 2 filled gives 2 != 3, so the button is disabled. Before any fields
     * arrive, fieldsCount is null and the button also stays disabled.
     */
    private fun establishSearchStayButtonState() {
        val fieldValuesCount = getFieldValues().size
        val fieldsCount = searchStayViewModel.fields.value?.size
        changeButtonEnabledState(fieldsCount != null && fieldValuesCount == fieldsCount)
    }

    private fun changeButtonEnabledState(isEnabled: Boolean) {
        if (isEnabled) {
            binding.searchStayButton.markEnabledState()
        } else {
            binding.searchStayButton.markDisabledState()
        }
    }

    /**
     * Opens ContactFragment by class name inside ContainerActivity; skipped when detached.
     */
    private fun showContactPage() {
        context?.let {
            startActivity(ContainerActivity.newIntent(it, ContactFragment::class.java.name))
        }
    }

    // ================================================== //
    // ================= Impln - Updated  =============== //
    // ================================================== //

    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        // Called by the field views on each edit. The arguments are ignored and all fields are
        // rechecked.
        establishSearchStayButtonState()
    }
}
