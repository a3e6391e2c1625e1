/*
 * Drives the online check-in form: loadData publishes the texts and fields passed in through saved
 * state under "stay_data", submitForm sends edited values for the "stay_id" stay through
 * GuestJourneyManager, and loadAdditionalFields fetches billing address fields for one field id.
 * Results return through two inner ResponseCallback handlers that delegate to the handle methods,
 * which turn them into LiveData updates. One-shot outcomes (loading state, errors, success texts,
 * next workflow step, finish) are wrapped in Event or VoidEvent, while fields, texts and
 * additionalFields hold current state.
 */
package de.zenvevan.presentation.guestJourney.checkin.onlineCheckin

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyStayUpdatedTexts
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.components.model.eventLiveData.VoidEvent
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.AdditionalFieldsRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.response.GuestJourneySuccessRestResponse
import de.zenvevan.utils.Utility

class GuestJourneyOnlineCheckinViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

  /**
   * Both values are read once at construction; if stayId is null, submitForm and
   * loadAdditionalFields send nothing.
   */
  private val stayId: String? = savedStateHandle["stay_id"]
  private val stayData: GuestJourneyStayLoadingRestResponse? = savedStateHandle["stay_data"]

  private val guestJourneyManager = GuestJourneyManager()

  val dataLoading = MutableLiveData<Event<Boolean>>()
  val dataErrorMessage = MutableLiveData<Event<String?>>()
  val fields = MutableLiveData<ArrayList<Field>>()
  val texts = MutableLiveData<GuestJourneyStayUpdatedTexts>()
  val successTexts = MutableLiveData<Event<GuestJourneyTexts>>()
  val nextWorkflowType = MutableLiveData<Event<GuestJourneyWorkflowType>>()
  val workflowFinished = MutableLiveData<VoidEvent>()
  val additionalFields = MutableLiveData<AdditionalFieldsRestResponse>()

  /**
   * dataLoading is set to true before the request and set back to false by
   * loadingFinishedWithErrorMessage on an error response or failure.
   */
  fun submitForm(fieldValues: HashMap<String, String>) {
    dataLoading.value = Event(true)
    stayId?.let {
      guestJourneyManager.submitEditStayForm(it, fieldValues, CheckinSubmitResponseHandler())
    }
  }

  fun loadAdditionalFields(fieldId: String) {
    stayId?.let {
      guestJourneyManager.loadBillingAddressFields(it, fieldId, BillingFieldsResponseHandler())
    }
  }

  private inner class CheckinSubmitResponseHandler :
    ResponseCallback<GuestJourneySuccessRestResponse>(CallbackType.GUEST_JOURNEY_EDIT_STAY_FORM_POST) {
    override fun onSuccess(response: GuestJourneySuccessRestResponse) {
      handleCheckinSubmitSuccess(response)
    }

    override fun onError(response: GuestJourneySuccessRestResponse, customErrorType: CustomErrorType?) {
      handleSubmitErrorResponse(response)
    }

    override fun onFailure(messageError: String?) {
      handleSubmitFailure(messageError)
    }
  }

  private inner class BillingFieldsResponseHandler :
    ResponseCallback<AdditionalFieldsRestResponse>(CallbackType.GUEST_JOURNEY_BILLING_FIELDS_GET) {
    override fun onSuccess(response: AdditionalFieldsRestResponse) {
      handleBillingFieldsSuccess(response)
    }

    /**
     * Errors and failures of the billing request are dropped, leaving additionalFields unchanged.
     */
    override fun onError(response: AdditionalFieldsRestResponse?, customErrorType: CustomErrorType?) {}

    override fun onFailure(messageError: String?) {}
  }

  /**
   * Texts and fields are published together only when both are non-null in stayData; otherwise
   * neither LiveData changes.
   */
  fun loadData() {
    stayData?.let {
      val loadedTexts = it.texts
      val loadedFields = it.fields

      if (loadedTexts != null && loadedFields != null) {
        texts.value = loadedTexts
        fields.value = loadedFields
      }
    }
  }

  /**
   * Outcomes are checked in priority order: a next workflow type wins over success texts, and
   * workflowFinished fires only when both are null. For example, a response carrying both texts
   * and a next workflow type emits only nextWorkflowType.
   */
  fun handleCheckinSubmitSuccess(response: GuestJourneySuccessRestResponse) {
    val successTexts = response.texts
    val nextWorkflowType = response.getNextWorkflowType()

    if (nextWorkflowType != null) {
      handleNextSuccessWorkflowType(nextWorkflowType)
    } else if (successTexts != null) {
      handleTexts(successTexts)
    } else {
      workflowFinished.value = VoidEvent()
    }
  }

  fun handleBillingFieldsSuccess(additionalFieldsRestResponse: AdditionalFieldsRestResponse) {
    Utility.runOnUIThread { additionalFields.value = additionalFieldsRestResponse }
  }

  /**
   * Fields returned with an error response replace the current form fields before the error
   * message and the end of loading are published.
   */
  fun handleSubmitErrorResponse(response: GuestJourneySuccessRestResponse) {
    val loadedFields = response.fields
    if (loadedFields != null) {
      fields.value = loadedFields
    }
    loadingFinishedWithErrorMessage(response.message)
  }

  fun handleSubmitFailure(errorMessage: String?) {
    loadingFinishedWithErrorMessage(errorMessage)
  }

  private fun loadingFinishedWithErrorMessage(message: String?) {
    // A null message emits no error event, but the loading flag is still cleared.
    message?.let { dataErrorMessage.value = Event(it) }
    dataLoading.value = Event(false)
  }

  private fun handleTexts(texts: GuestJourneyTexts) {
    successTexts.value = Event(texts)
  }

  private fun handleNextSuccessWorkflowType(nextWorkflowType: GuestJourneyWorkflowType) {
    this.nextWorkflowType.value = Event(nextWorkflowType)
  }
}
