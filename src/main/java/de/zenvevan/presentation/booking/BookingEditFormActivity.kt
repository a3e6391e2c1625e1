/*
 * Shows a booking form whose fields come from a server response, and submits the entered values as
 * a booking. onCreate reads the BookingFormModel from the intent, registers the view-model
 * observers and asks for a new booking; the bookingNew event then builds one view per field, keyed
 * by field id in fieldViews. Field edits are tracked and may trigger suggestion requests, whose
 * results come back through bookingSuggestions. The bottom button either submits right away or
 * first launches kids registration, and the bookingCreate response picks the next screen.
 * fieldViews and bookableContent are shared state that later steps read, so they need an earlier
 * response to fill them.
 */
package de.zenvevan.presentation.booking

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.R
import de.zenvevan.data.booking.Availability
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.BookingEditableLayoutBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.applySideInsetsPadding
import de.zenvevan.extensions.createIdListFromQuantities
import de.zenvevan.extensions.formatErrorMessages
import de.zenvevan.extensions.isPaxField
import de.zenvevan.extensions.isStartsAtField
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.PrivacyInfoLinkViewModel
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.embeddedWebView.EmbeddedWebViewActivity
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.presentation.kidsRegistration.KidsRegistrationActivity
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.utils.BookingSuggestionsUtils
import de.zenvevan.utils.PrivacyStatementUtils
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager
import de.zenvevan.utils.kidsRegistration.KidsClubUtils
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager
import java.util.ArrayList
import java.util.HashMap

class BookingEditFormActivity : BaseActivity(), FieldValueUpdatedListener {

    companion object {

        /**
         * Equals Activity.RESULT_FIRST_USER, the first result code that Android leaves for
         * app-defined results.
         */
        const val KIDS_REGISTRATION_COMPLETED = Activity.RESULT_FIRST_USER
        private const val EXTRA_BOOKING_FORM_MODEL = "booking.form.model.extra"

        /**
         * onCreate reads the model back with getSerializableExtra and casts it, so the activity
         * has to be started with an intent built here.
         */
        fun newIntent(context: Context, bookingFormModel: BookingFormModel): Intent {
            return Intent(context, BookingEditFormActivity::class.java).also {
                it.putExtra(EXTRA_BOOKING_FORM_MODEL, bookingFormModel)
            }
        }
    }

    private lateinit var binding: BookingEditableLayoutBinding
    lateinit var bookingFormModel: BookingFormModel
    private lateinit var trackingCategory: String
    private lateinit var screenTitle: String

    /**
     * Rebuilt by createFieldsViews on each form load; it is the source of the submitted values and
     * of the field data handed to the suggestion logic.
     */
    private val fieldViews = HashMap<String, FieldViewCreator.FieldView>()
    /**
     * Null until a response with bookable content arrives; until then trackAction sends nothing
     * and requestBooking falls back to availability id 0.
     */
    private var bookableContent: BookableContent? = null
    /**
     * Lazy, so the view model is first created when configureViewModelObservers runs from
     * onCreate.
     */
    private val viewModel: BookingEditFormViewModel by lazy {
        ViewModelProvider(this)[BookingEditFormViewModel::class.java]
    }
    private val bookingSuggestionsUtils = BookingSuggestionsUtils()

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. Only RESULT_OK submits the booking; a cancelled registration leaves the form
     * as it is.
     */
    private val startKidsClubForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                requestBooking(displayLoadingIndicatorWithUserInteractionDisabled = true)
            }
        }

    // region lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = BookingEditableLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)

        binding.bottomButtonLayout.bottomButton.setOnClickListener { requestButtonClicked() }
        binding.bottomButtonLayout.bottomLayout.applyBottomAndSideInsetsPadding()
        binding.bookingScrollView.applySideInsetsPadding()
        val stringLink = PrivacyStatementUtils.createPrivacyFormattedLink(PrivacyStatementUtils.PrivacyAnchor.BOOKING)
        val bookingPrivacyViewModel =
            PrivacyInfoLinkViewModel(R.string.privacy_booking_hint, R.string.privacy_statement_link, stringLink)
        binding.bookingPrivacyView.update(bookingPrivacyViewModel)

        // Has to run before the observers and the first request, since both read bookingFormModel
        // and the tracking category built from it.
        bookingFormModel = intent.getSerializableExtra(EXTRA_BOOKING_FORM_MODEL) as BookingFormModel
        trackingCategory = "Booking Form - ${bookingFormModel.trackingObjectCategory}"
        // Observers are attached before the request so that the bookingNew event it produces is
        // received.
        configureViewModelObservers()
        fetchBookingAvailabilityInfo()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so returning from kids registration or another screen tracks the
        // screen again.
        AnalyticsTrackingManager.trackScreenName(trackingCategory, BookingEditFormActivity::class.java.simpleName)
        AnalyticsTrackingManager.trackEvent(trackingCategory, "booking_form_screen_opened", null, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopRetry()
    }
    // endregion

    //region FieldValueUpdateListener
    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        // Only start-time and pax fields are tracked; for example semanticType "pax" gives the
        // action "booking_field_pax_updated", with the field value as label.
        if (field.isStartsAtField() || field.isPaxField()) {
            val action = "booking_field_%s_updated".format(field.semanticType)
            trackAction(action, field.value.toString())
        }

        // The utility decides from the changed field and all field views whether suggestions are
        // needed; the answer comes back through the bookingSuggestions observer.
        bookingSuggestionsUtils.requestSuggestionsIfNecessary(field, fieldViews) { suggestionsParams ->
            viewModel.requestSuggestions(bookingFormModel, suggestionsParams)
        }
    }
    //endregion

    private fun configureViewModelObservers() {
        with(viewModel) {
            // True shows a blocking loading dialog and false hides it; the other loading event
            // below only toggles an inline progress view.
            displayLoadingIndicatorWithUserInteractionDisabled.observeEvent(this@BookingEditFormActivity) {
                if (it) {
                    Utility.showLoadingDialog(this@BookingEditFormActivity)
                } else {
                    Utility.hideLoadingDialog()
                }
            }

            displayLoadingIndicatorWithUserInteractionEnabled.observeEvent(this@BookingEditFormActivity) {
                binding.progressDialog.updateVisibility(it)
            }

            bookingNew.observeEvent(this@BookingEditFormActivity) {
                updateScreenForBookingNew(it)
            }

            bookingCreate.observeEvent(this@BookingEditFormActivity) {
                updateScreenForBookingCreate(it)
            }

            bookingSuggestions.observeEvent(this@BookingEditFormActivity) {
                val (fieldId: String, response: BookingSuggestionsRestResponse?) = it
                updateSuggestions(fieldId, response)
            }

            // Form-loading errors close the activity once the dialog is confirmed, while
            // dataLoadingError below only shows a dialog.
            formLoadingError.observeEvent(this@BookingEditFormActivity) {
                showCloseActivityErrorMessage(it)
            }

            // Submit errors are only tracked here, with the error message as the event label.
            bookingCreateError.observeEvent(this@BookingEditFormActivity) {
                trackAction("booking_submit_failed", it)
            }

            dataLoadingError.observeEvent(this@BookingEditFormActivity) {
                showErrorMessage(it)
            }

            dataLoadingFailure.observeEvent(this@BookingEditFormActivity) {
                val (errorMessage: String?, callbackType: CallbackType) = it
                showNetworkErrorRetryView(errorMessage, callbackType)
            }

            // A retry resubmits the booking with the default flag, so no blocking dialog is shown.
            dataLoadingRetryRequired.observeEvent(this@BookingEditFormActivity) {
                requestBooking()
            }

            bookingUpdate.observeEvent(this@BookingEditFormActivity) {
                update(it)
            }

            suggestionsUpdate.observeEvent(this@BookingEditFormActivity) {
                requestBookingSuggestionsWhenFormIsUpdated()
            }
        }
    }

    private fun trackFormErrors(fields: ArrayList<Field>?) {
        // Null fields give a null list, and an empty or null result sends no event.
        val errorsFieldsList = fields?.let { it.formatErrorMessages() }
        if (!errorsFieldsList.isNullOrEmpty()) {
            trackAction("booking_fields_not_valid", errorsFieldsList)
        }
    }

    private fun trackAction(action: String, label: String?) {
        // Does nothing until bookableContent is set. A null label falls back to the availability
        // id, so with id 42 and no label both label and value are "42".
        val bookableContent = bookableContent ?: return
        val availabilityId = bookableContent.availability?.id?.toString()
        val actionLabel = label ?: availabilityId
        AnalyticsTrackingManager.trackEvent(
            trackingCategory,
            action,
            actionLabel,
            availabilityId
        )
    }

    private fun fetchBookingAvailabilityInfo() {
        viewModel.requestBookingNew(bookingFormModel)
    }

    /**
     * Clears the old views and map before building, so ids from an earlier availability do not
     * remain; a null availability or field list leaves the form empty.
     */
    private fun createFieldsViews(availability: Availability?) {
        binding.editableFormLinearLayoutContent.removeAllViews()
        fieldViews.clear()
        availability?.fields?.forEach {
            val fieldView = FieldViewCreator.with(this, it, this)
            binding.editableFormLinearLayoutContent.addView(fieldView.view)
            fieldViews[it.fieldId] = fieldView
        }
    }

    private fun clearFieldsViews() {
        fieldViews.clear()
        binding.editableFormLinearLayoutContent.removeAllViews()
    }

    /**
     * Only fields that already have a view are visibly updated, but every field's default value is
     * saved through BookingsManager.
     */
    private fun updateFieldsValues(availability: Availability) {
        availability.fields.orEmpty().forEach {
            updateFieldView(it)
            BookingsManager.saveFieldDefaultValue(it)
        }
    }

    private fun updateFieldView(field: Field) {
        fieldViews[field.fieldId]?.update(field)
    }

    private fun updateTexts(booking: Booking<BookableContent>?) {
        if (booking == null) {
            return
        }

        // screenTitle is later used as the status screen title; a null title becomes an empty
        // string.
        screenTitle = booking.title ?: ""
        binding.appBarLayout.customTitleToolBar.text = screenTitle
        binding.bottomButtonLayout.bottomButton.text = booking.bookButton
    }

    /**
     * Availability errors are hidden when there are none, and also when any field has its own
     * errors. Otherwise they are joined one per line, so ["A", "B"] shows as "A\nB".
     */
    private fun displayAvailabilityErrors(availability: Availability) {
        if (availability.errors.isNullOrEmpty()) {
            binding.availabilityErrorTextView.visibility = View.GONE
        } else {
            // field-level errors are shown on the fields themselves
            if (availability.fields?.firstOrNull { !it.errors.isNullOrEmpty() } != null) {
                binding.availabilityErrorTextView.visibility = View.GONE
            } else {
                binding.availabilityErrorTextView.text = TextUtils.join("\n", availability.errors!!)
                binding.availabilityErrorTextView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Only date-time field views take suggestions, so results for other field types are ignored.
     * The button text changes only when the response carries a bookButton text.
     */
    private fun updateSuggestions(fieldId: String, response: BookingSuggestionsRestResponse?) {
        val fieldView: FieldDateTimeView? = fieldViews[fieldId] as? FieldDateTimeView
        fieldView?.let {
            it.updateOptionsLayout(response, bookableContent)

            val bookButton = response?.texts?.bookButton
            bookButton?.let { text ->
                binding.bottomButtonLayout.bottomButton.text = text
            }
        }
    }

    /**
     * Refreshes the notice, texts, availability errors and field values in that order, then tracks
     * field errors. A response without bookable content clears the form and shows the message in a
     * dialog that closes the activity.
     */
    private fun update(response: BookingResponse) {
        updateWarningLayout(response.notice?.info)
        response.booking?.bookable?.let {
            updateTexts(response.booking)
            it.availability?.let { availability ->
                displayAvailabilityErrors(availability)
                updateFieldsValues(availability)
                trackFormErrors(availability.fields)
            }
            // Stored after the field updates, so later tracking and submits use this response's
            // availability id.
            bookableContent = it
            Utility.hideLoadingDialog()
        } ?: run {
            clearFieldsViews()
            showCloseActivityErrorMessage(response.message!!)
        }
    }

    private fun requestButtonClicked() {
        trackAction("booking_submit_button_clicked", null)
        // Walk-in registrations and items that need no kids club registration are submitted at
        // once with a blocking dialog; otherwise kids registration runs first and its RESULT_OK
        // callback submits.
        if (bookingFormModel.walkinRegistration || !KidsClubUtils.isKidsClubRequiredForItem(bookingFormModel)) {
            requestBooking(displayLoadingIndicatorWithUserInteractionDisabled = true)
        } else {
            startKidsRegistrationActivity()
        }
    }

    private fun startKidsRegistrationActivity() {
        val intent = Intent(this, KidsRegistrationActivity::class.java)
        startKidsClubForResult.launch(intent)
    }

    /**
     * Defaults to false for the retry path; the button and the kids-registration callback pass
     * true.
     */
    private fun requestBooking(displayLoadingIndicatorWithUserInteractionDisabled: Boolean = false) {
        val fieldValues = getFieldValues()
        // Falls back to 0 when no availability has been loaded yet.
        val availabilityId = bookableContent?.availability?.id ?: 0L

        viewModel.requestCreateBooking(
            displayLoadingIndicatorWithUserInteractionDisabled,
            availabilityId,
            bookingFormModel.walkinRegistration,
            fieldValues.first,
            fieldValues.second
        )
    }

    /**
     * Builds two maps from the field views. Typed values are keyed by plain field id, and empty or
     * null ones are left out. Selected options are keyed as "availability[fields][<id>][]" with an
     * id list built from their quantities. One field can appear in both maps; for field "pax"
     * typed as "2", fieldsWithValue gets "pax" to "2".
     */
    private fun getFieldValues(): Pair<HashMap<String, String>, HashMap<String, ArrayList<String>>> {
        val fieldsWithValue = HashMap<String, String>()
        val fieldsWithMultipleValues = HashMap<String, ArrayList<String>>()
        with(fieldViews.entries) {
            forEach {
                val typedValue = it.value.typedValue
                val selectedFieldOptions = it.value.selectedFieldOptions
                if (selectedFieldOptions.isNotEmpty()) {
                    val key = String.format("availability[fields][%s][]", it.key)
                    fieldsWithMultipleValues[key] = selectedFieldOptions.createIdListFromQuantities()
                }
                if (!typedValue.isNullOrEmpty()) {
                    fieldsWithValue[it.key] = typedValue
                }
            }
        }
        return Pair(fieldsWithValue, fieldsWithMultipleValues)
    }

    /**
     * A retry reloads the form through requestBookingNew; it does not resubmit.
     */
    override fun onRetryButtonTapped() {
        super.onRetryButtonTapped()
        fetchBookingAvailabilityInfo()
    }

    /**
     * Uses the "created" texts unless the booking state is exactly "confirmed"; confirming the
     * dialog closes the activity.
     */
    private fun displayBookingAlertDialog(booking: Booking<BookableContent>) {
        var title = getString(R.string.created_booking_alert_title)
        var message = getString(R.string.created_booking_alert_message)
        if (booking.state == "confirmed") {
            title = getString(R.string.confirmed_booking_alert_title)
            message = getString(R.string.confirmed_booking_alert_message)
        }

        Utility.showOkAlertDialog(this, title, message, { _, _ ->
            finish()
        })
    }

    private fun displayStatusActivity(text: String) {
        // The survey id is null when no stored Intercom keys are found.
        val bookingIntercomId = ApplicationInfoManager.loadIntercomKeys()?.bookingSurveyId
        val screenModel = StatusScreenModel(screenTitle, text, surveyId = bookingIntercomId)
        startActivity(StatusActivity.newIntent(this, screenModel, "Booking"))
        finish()
    }

    private fun displayEmbeddedWebViewActivity(url: String?, redirectUrl: String?, title: String?) {
        startActivity(EmbeddedWebViewActivity.newIntent(this, url, redirectUrl, title))
        finish()
    }

    /**
     * Priority order: a payment opens the web view with its service and callback URLs, then a
     * non-empty text opens the status screen, else an alert is shown. The first two finish this
     * activity at once.
     */
    private fun decideNextScreenDisplay(text: String?, booking: Booking<BookableContent>) {
        booking.payment?.apply {
            displayEmbeddedWebViewActivity(serviceUrl, apiCallbackUrl, booking.title)
            return
        }

        if (!text.isNullOrEmpty()) {
            displayStatusActivity(text)
            return
        }

        displayBookingAlertDialog(booking)
    }

    /**
     * A response without a booking is ignored. Otherwise the order is: track completion, refresh
     * the form, schedule the local notification, then navigate away.
     */
    private fun updateScreenForBookingCreate(response: BookingResponse) {
        val booking = response.booking ?: return

        trackAction("booking_form_completed", null)
        update(response)
        BookingsLocalNotificationsManager.scheduleNotification(booking)
        decideNextScreenDisplay(response.texts?.text, booking)
    }

    /**
     * On first load the views are built from the fields as received, without updateFieldsValues;
     * suggestions are requested before bookableContent is stored.
     */
    private fun updateScreenForBookingNew(response: BookingResponse) {
        response.booking?.bookable?.let {
            createFieldsViews(it.availability)
            updateTexts(response.booking)
            updateWarningLayout(response.notice?.info)
            requestBookingSuggestionsWhenFormIsUpdated()
            bookableContent = it
        }
    }

    private fun updateWarningLayout(text: String?) {
        binding.warningLayout.setUpLayout(text, R.drawable.warning_rectangle_drawable)
    }

    private fun showErrorMessage(errorMessage: String) {
        Utility.showOkAlertDialog(this, getString(R.string.error), errorMessage)
    }

    private fun showCloseActivityErrorMessage(errorMessage: String) {
        Utility.showOkAlertDialog(this, getString(R.string.error), errorMessage, { _, _ ->
            finish()
        })
    }

    private fun requestBookingSuggestionsWhenFormIsUpdated() {
        // Passes no changed field, so the utility checks the whole set of field views.
        bookingSuggestionsUtils.requestSuggestionsIfNecessary(null, fieldViews) { suggestionsParams ->
            viewModel.requestSuggestions(bookingFormModel, suggestionsParams)
        }
    }

}
