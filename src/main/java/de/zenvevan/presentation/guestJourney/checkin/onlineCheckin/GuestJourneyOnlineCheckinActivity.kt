/*
 * Runs an online check-in form for a guest journey stay. It builds field views from the view
 * model's field list, sends their values on submit, and reacts to view model events by showing a
 * status screen, opening the next workflow screen or closing. Field views live in one map keyed by
 * field id, which is shared by creation, update, additional-field insertion and removal. Observers
 * are registered in onCreate before onStart calls loadData, so the first emissions already have
 * listeners. Back and the toolbar home button both lead to one confirmation dialog.
 */
package de.zenvevan.presentation.guestJourney.checkin.onlineCheckin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import de.zenvevan.R
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyStayUpdatedTexts
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.databinding.ActivityGuestJourneyOnlineCheckinBinding
import de.zenvevan.extensions.applyBottomAndSideInsetsPadding
import de.zenvevan.extensions.displayActionBarCloseIcon
import de.zenvevan.extensions.setupCustomActionBar
import de.zenvevan.extensions.setHtmlText
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.presentation.BaseActivity
import de.zenvevan.presentation.StatusActivity
import de.zenvevan.presentation.components.model.StatusScreenModel
import de.zenvevan.presentation.components.model.eventLiveData.observeEvent
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldInsertFormView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldValueUpdatedListener
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogTypeFactory
import de.zenvevan.services.webservice.response.AdditionalFieldsRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.utils.getFieldValues
import de.zenvevan.utils.Utility
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

class GuestJourneyOnlineCheckinActivity : BaseActivity(), FieldValueUpdatedListener {

    companion object {
        const val EXTRA_STAY_DATA = "stay_data"
        const val EXTRA_STAY_ID = "stay_id"

        fun newIntent(context: Context, stayData: GuestJourneyStayLoadingRestResponse, stayId: String?) = Intent(context, GuestJourneyOnlineCheckinActivity::class.java).apply {
            putExtra(EXTRA_STAY_DATA, stayData)
            putExtra(EXTRA_STAY_ID, stayId)
        }
    }

    private lateinit var binding: ActivityGuestJourneyOnlineCheckinBinding
    /**
     * Keyed by field id. It holds both top-level fields and additional fields inserted under
     * insert-form fields. While it is empty, the form has not been built yet.
     */
    private var fieldViews = HashMap<String, FieldViewCreator.FieldView>()
    /**
     * ViewModelProvider scoped to this activity returns the same instance across configuration
     * changes, so loaded fields and texts survive rotation.
     */
    private val checkinViewModel: GuestJourneyOnlineCheckinViewModel by lazy {
        ViewModelProvider(this)[GuestJourneyOnlineCheckinViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGuestJourneyOnlineCheckinBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupCustomActionBar(binding.appBarLayout.toolbarActionbarTitle)
        binding.onlineCheckinLayout.applyBottomAndSideInsetsPadding()
        displayActionBarCloseIcon()
        configureOnBackPressed()
        configureViewModelObservers()
    }

    override fun onResume() {
        super.onResume()
        AnalyticsTrackingManager.trackScreenName("Guest Journey Registration", this::class.java.simpleName)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from another screen reloads the data. Because
        // fieldViews is then non-empty, the fields observer updates the existing views instead of
        // rebuilding them.
        checkinViewModel.loadData()

        // Reassigned on each start, replacing the previous listener rather than adding a second
        // one.
        binding.submitButton.setOnClickListener {
            // Values come from every view in the map, including inserted additional fields.
            checkinViewModel.submitForm(fieldViews.getFieldValues("stay"))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // android.R.id.home is the toolbar navigation (close) icon. Returning true consumes the
        // event so the default up handling does not also run.
        return if (item.itemId == android.R.id.home) {
            showActivityCloseConfirmationDialog()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun configureViewModelObservers() {
        checkinViewModel.run {
            texts.observe(this@GuestJourneyOnlineCheckinActivity) { checkinData ->
                displayTexts(checkinData)
            }

            fields.observe(this@GuestJourneyOnlineCheckinActivity) { fields ->
                if (fieldViews.isEmpty()) {
                    createFieldViews(fields)
                } else {
                    updateFields(fields)
                }

                // The form stays hidden until the first field list arrives.
                binding.onlineCheckinLayout.updateVisibility(true)
            }

            additionalFields.observe(this@GuestJourneyOnlineCheckinActivity) { additionalFieldsRestResponse ->
                insertAdditionalFields(additionalFieldsRestResponse)
            }

            dataLoading.observeEvent(this@GuestJourneyOnlineCheckinActivity) { loading ->
                if (loading) {
                    Utility.showLoadingDialog(this@GuestJourneyOnlineCheckinActivity)
                } else {
                    Utility.hideLoadingDialog()
                }
            }

            dataErrorMessage.observeEvent(this@GuestJourneyOnlineCheckinActivity) { errorMessage ->
                Utility.showOkAlertDialog(this@GuestJourneyOnlineCheckinActivity, null, errorMessage)
            }

            successTexts.observeEvent(this@GuestJourneyOnlineCheckinActivity) { texts ->
                navigateToSuccessFragment(texts)
            }

            nextWorkflowType.observeEvent(this@GuestJourneyOnlineCheckinActivity) { type ->
                navigateToNextWorkflowScreen(type)
            }

            workflowFinished.observeEvent(this@GuestJourneyOnlineCheckinActivity) {
                finish()
            }
        }
    }

    private fun configureOnBackPressed() {
        // Always enabled, so every back press opens the dialog. The activity only finishes through
        // the dialog's dismiss button.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showActivityCloseConfirmationDialog()
            }
        }

        onBackPressedDispatcher.addCallback(this, callback)
    }

    private fun showActivityCloseConfirmationDialog() {
        // The cancel listener is null, so "continue editing" just closes the dialog and keeps the
        // form.
        Utility.showOkCancelAlertDialog(
            this,
            resources.getString(R.string.dismiss_registration_title),
            resources.getString(R.string.dismiss_registration_text),
            { _, _ -> finish() },
            resources.getString(R.string.dismiss_button),
            null,
            resources.getString(R.string.continue_editing_button)
        )
    }

    private fun displayTexts(texts: GuestJourneyStayUpdatedTexts) {
        displayActionBarTitle(texts.title)
        binding.headerTextView.text = texts.headline
        binding.headerSubtitleTextView.text = texts.text

        with(binding.hintLayout) {
            setUpLayout(texts.submitHint, R.drawable.hint_rectangle_drawable)
        }

        binding.submitButton.text = texts.submitButton

        binding.privacyTextView.run {
            setHtmlText(texts.htmlPrivacyHint) { url -> Utility.browseWebPage(this@GuestJourneyOnlineCheckinActivity, url) }
        }
    }

    private fun createFieldViews(fields: ArrayList<Field>) {
        // Clears the layout but not the map. This is safe here only because the method runs only
        // while the map is empty.
        binding.fieldsLayout.removeAllViews()
        for (field in fields) {
            val fieldView = FieldViewCreator.with(this, field, this)
            // If two fields share an id, the later one overwrites the map entry, but both views
            // are still added to the layout.
            fieldViews[field.fieldId] = fieldView
            binding.fieldsLayout.addView(fieldView.view)
        }
    }

    private fun insertAdditionalFields(additionalFields: AdditionalFieldsRestResponse) {
        // Returns silently if the id or the list is null, or if the target view is not an
        // insert-form view.
        val fieldId = additionalFields.fieldId ?: return
        val fields = additionalFields.fields ?: return

        val insertFieldFormView = fieldViews[fieldId] as? FieldInsertFormView ?: return
        for (field in fields) {
            val fieldView = FieldViewCreator.with(this, field, this)
            // Registering inserted views in the same map makes them part of submit and later
            // updates.
            fieldViews[field.fieldId] = fieldView
            insertFieldFormView.insertAdditionalField(field.fieldId, fieldView)
        }

        insertFieldFormView.displayAdditionalFields()
    }

    private fun updateFields(fields: ArrayList<Field>) {
        for (field in fields) {
            // Fields with ids not in the map are skipped.
            fieldViews[field.fieldId]?.update(field)
        }
    }

    private fun navigateToSuccessFragment(texts: GuestJourneyTexts) {
        // If no keys are loaded, the survey id is null and the status screen gets null.
        val intercomKeys = ApplicationInfoManager.loadIntercomKeys()
        val intercomSurveyId = intercomKeys?.guestJourneySurveyId

        val statusModel = StatusScreenModel(texts.title, texts.htmlText, true, intercomSurveyId)
        startActivity(StatusActivity.newIntent(this, statusModel, "Guest Journey"))
        // Finishing here means back from the status screen does not return to the submitted form.
        finish()
    }

    private fun navigateToNextWorkflowScreen(workflowType: GuestJourneyWorkflowType) {
        val dialogType = GuestJourneyLoadingDialogTypeFactory().createForLoadingStartup(workflowType)
        // This activity stays open. It closes only when workflowFinished fires.
        startActivity(GuestJourneyLoadingDialogActivity.newIntent(this, dialogType))
    }

    private fun removeAdditionalFieldsForView(fieldView: FieldViewCreator.FieldView) {
        val insertFieldFormView = fieldView as? FieldInsertFormView ?: return
        // The inserted ids are read and removed from the map before clearAdditionalFields runs, so
        // those fields stop being submitted.
        for (insertFieldId in insertFieldFormView.fields.keys) {
            fieldViews.remove(insertFieldId)
        }

        insertFieldFormView.clearAdditionalFields()
    }

    override fun onUpdatedFieldValue(field: Field, fieldView: FieldViewCreator.FieldView) {
        // Only insert-form fields react to value changes. If typedValue is "false", additional
        // fields are requested, and the view model answers through additionalFields, which leads
        // to insertAdditionalFields. Any other value, including null, removes the inserted fields.
        if (field.type == "insert_form") {
            if (fieldView.typedValue == "false") {
                checkinViewModel.loadAdditionalFields(field.fieldId)
            } else {
                removeAdditionalFieldsForView(fieldView)
            }
        }
    }

    /**
     * Also called from displayTexts. A null title clears the toolbar text.
     */
    fun displayActionBarTitle(title: String?) {
        binding.appBarLayout.customTitleToolBar.text = title
    }

}
