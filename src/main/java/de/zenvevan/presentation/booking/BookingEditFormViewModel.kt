/*
 * Backs the booking edit form by sending new-booking, create-booking and suggestion requests
 * through the booking managers and turning their answers into Event values on LiveData. Each
 * booking request gets a BookingEditFormResponseHandler tagged with its CallbackType, which routes
 * success, error and failure to the matching handle methods. Those methods also switch off the
 * disabled-interaction indicator. Create errors go through APIRetry, which chooses between asking
 * for a retry and refreshing the form. Suggestion requests carry their field id and report every
 * outcome through one method.
 */
package de.zenvevan.presentation.booking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import de.zenvevan.managers.BookingSuggestionsManager
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.utils.APIRetry
import de.zenvevan.utils.BookingSuggestionsParams

import java.util.ArrayList
import java.util.HashMap

class BookingEditFormViewModel : ViewModel() {
	val displayLoadingIndicatorWithUserInteractionDisabled = MutableLiveData<Event<Boolean>>()
	val displayLoadingIndicatorWithUserInteractionEnabled = MutableLiveData<Event<Boolean>>()
	val bookingCreate = MutableLiveData<Event<BookingResponse>>()
	val bookingNew = MutableLiveData<Event<BookingResponse>>()
	val bookingSuggestions = MutableLiveData<Event<Pair<String, BookingSuggestionsRestResponse?>>>()
	val formLoadingError = MutableLiveData<Event<String>>()
	val bookingCreateError = MutableLiveData<Event<String>>()
	val dataLoadingError = MutableLiveData<Event<String>>()
	val dataLoadingFailure = MutableLiveData<Event<Pair<String, CallbackType>>>()
	val dataLoadingRetryRequired = MutableLiveData<Event<Boolean>>()
	val bookingUpdate = MutableLiveData<Event<BookingResponse>>()
	val suggestionsUpdate = MutableLiveData<Event<Boolean>>()

	/**
	 * Created on first use. Its show block and trailing block switch the enabled-interaction
	 * indicator on and off, separately from the disabled-interaction indicator used by the
	 * requests.
	 */
	private val apiRetry by lazy {
		APIRetry(APIRetry.Type.LOCKED_RETRY, showLoadingBlock = {
			displayLoadingIndicatorWithUserInteractionEnabled.value = Event(true)
		})
		{
			displayLoadingIndicatorWithUserInteractionEnabled.value = Event(false)
		}
	}

	fun stopRetry() = apiRetry.stopRetry()


	//region booking operations
	fun requestBookingNew(bookingFormModel: BookingFormModel) {
		val availabilityID = bookingFormModel.availabilityId
		// Without an availability id, no request is sent and no indicator is shown.
		availabilityID?.let {
			displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
			BookingsManager.requestNewBooking(
				bookingFormModel, null, BookingEditFormResponseHandler(CallbackType.BOOKING_NEW)
			)
		}
	}

	fun requestCreateBooking(
		withUserInteractionDisabledLoading: Boolean,
		availabilityID: Long,
		isWalkinRegistration: Boolean,
		fieldValues: HashMap<String, String>,
		arrayFieldValues: HashMap<String, ArrayList<String>>
	) {
		// The caller picks the indicator: passing false emits Event(false), so no blocking
		// indicator is shown for this request. The response still emits false again.
		displayLoadingIndicatorWithUserInteractionDisabled.value = Event(withUserInteractionDisabledLoading)
		BookingsManager.requestCreateBooking(
			availabilityID, isWalkinRegistration, fieldValues, arrayFieldValues, BookingEditFormResponseHandler(CallbackType.BOOKING_CREATE)
		)
	}

	/**
	 * Sets no indicator itself. fieldDateId travels with the handler so that the answer can be
	 * matched to its form field.
	 */
	fun requestSuggestions(bookingFormModel: BookingFormModel, suggestionsParams: BookingSuggestionsParams) {
		BookingSuggestionsManager.getSuggestions(
			bookingFormModel,
			suggestionsParams,
			BookingSuggestionsResponseHandler(suggestionsParams.fieldDateId, CallbackType.BOOKING_GET_SUGGESTIONS)
		)
	}
	//endregion

	//region handle booking operations response
	fun handleBookingCreateSuccessResponse(response: BookingResponse) {
		bookingCreate.value = Event(response)
		displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
	}

	fun handleBookingNewSuccessResponse(response: BookingResponse) {
		bookingNew.value = Event(response)
		displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
	}

	fun handleBookingSuggestionsResponse(fieldId: String, response: BookingSuggestionsRestResponse?) {
		// The response is null when the request failed, so observers must handle a field id that
		// has no suggestions.
		bookingSuggestions.value = Event(Pair(fieldId, response))
		displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
	}

	fun handleBookingCreateErrorResponse(response: BookingResponse) {
		// The indicator is switched off and the message emitted before the retry decision, so the
		// error reaches observers in either case.
		displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
		bookingCreateError.value = Event(response.message)
		// either asks for a retry or refreshes the form with the returned booking
		apiRetry.retryCall(response.status) { retry ->
			if (retry) {
				// This is only emitted when retry is true, so observers always receive true here.
				dataLoadingRetryRequired.value = Event(retry)
			}
			else {
				// Without a retry, the returned booking refreshes the form and a suggestions
				// refresh is signalled.
				bookingUpdate.value = Event(response)
				suggestionsUpdate.value = Event(true)
			}
		}
	}

	fun handleDefaultErrorResponse(errorMessage: String) {
		displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
		dataLoadingError.value = Event(errorMessage)
	}

	fun handleBookingNewErrorResponse(errorMessage: String) {
		displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
		formLoadingError.value = Event(errorMessage)
	}

	fun handleFailureResponse(errorMessage: String, callbackType: CallbackType) {
		displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
		// The callback type is sent along so that observers can tell which request failed.
		dataLoadingFailure.value = Event(Pair(errorMessage, callbackType))
	}
	//endregion

	private inner class BookingEditFormResponseHandler(requestType: CallbackType) : ResponseCallback<BookingResponse>(requestType) {

		override fun onSuccess(response: BookingResponse) {
			// Branches on the type the handler was created for. On success, types other than
			// create and new are ignored.
			when (callbackType) {
				CallbackType.BOOKING_CREATE -> {
					handleBookingCreateSuccessResponse(response)
				}
				CallbackType.BOOKING_NEW -> {
					handleBookingNewSuccessResponse(response)
				}
				else -> {
				}
			}
		}

		override fun onError(response: BookingResponse, customErrorType: ResponseCallback.CustomErrorType?) {
			when (callbackType) {
				CallbackType.BOOKING_CREATE -> {
					handleBookingCreateErrorResponse(response)
				}
				CallbackType.BOOKING_NEW -> {
					handleBookingNewErrorResponse(response.message!!)
				}
				else -> {
					// Any other type goes to the generic error stream.
					handleDefaultErrorResponse(response.message!!)
				}
			}
		}

		override fun onFailure(messageError: String) {
			handleFailureResponse(messageError, callbackType)
		}

	}

	/**
	 * Each instance keeps the field id of its own request, so overlapping suggestion requests for
	 * different fields stay apart.
	 */
	private inner class BookingSuggestionsResponseHandler(var fieldId: String, requestType: CallbackType) : ResponseCallback<BookingSuggestionsRestResponse>(requestType) {

		override fun onSuccess(response: BookingSuggestionsRestResponse?) {
			handleBookingSuggestionsResponse(fieldId, response)
		}

		override fun onError(response: BookingSuggestionsRestResponse?, customErrorType: ResponseCallback.CustomErrorType?) {
			handleBookingSuggestionsResponse(fieldId, response)
		}

		override fun onFailure(messageError: String?) {
			// Success, error and failure all go to the same handler: a failure sends null, and an
			// error sends the error body.
			handleBookingSuggestionsResponse(fieldId, null)
		}

	}

}
