/*
 * Loads bookings for each tab and exposes them as Compose state. loadDataForTab sends a request
 * through BookingsManager with a handler bound to that tab. On success the handler writes the
 * groups into that tab's slot via updateData. Error and failure texts go to two separate state
 * fields that the UI can observe.
 */
package de.zenvevan.presentation.booking

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModel
import de.zenvevan.data.booking.BookingsGroup
import de.zenvevan.managers.BookingsManager
import de.zenvevan.presentation.booking.components.model.BookingTab
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BookingsListResponse

class BookingsViewModel : ViewModel() {
	/**
	 * One slot per tab, indexed by BookingTab.index (0 to 2). Null means the tab is not loaded
	 * yet, and a loaded tab with no groups holds an empty list.
	 */
	val bookingsForTabs: SnapshotStateList<List<BookingsGroup>?> = mutableStateListOf<List<BookingsGroup>?>(null, null, null)

	val reloadData: MutableState<Boolean> = mutableStateOf(false)
	val errorMessage: MutableState<String> = mutableStateOf("")
	val failureMessage: MutableState<String> = mutableStateOf("")

	/**
	 * Fetches the bookings of this [bookingTab]
	 */
	fun loadDataForTab(bookingTab: BookingTab) {
		BookingsManager.requestBookingsForPeriod(
			BookingsResponseHandler(requestType = bookingTab.callbackType, bookingTab = bookingTab),
			bookingTab.period
		)
	}

	private inner class BookingsResponseHandler(requestType: CallbackType, val bookingTab: BookingTab) : ResponseCallback<BookingsListResponse>(requestType) {

		override fun onSuccess(response: BookingsListResponse) {
			// orEmpty turns a missing groups list into an empty one, so a successful response
			// never leaves the slot null.
			updateData(response.bookingsGroups.orEmpty(), bookingTab)
		}

		override fun onError(response: BookingsListResponse, customErrorType: CustomErrorType) {
			errorMessage.value = response.message
		}

		override fun onFailure(messageError: String) {
			failureMessage.value = messageError
		}
	}

	/**
	 * Sets the new data and triggers a recomposition that displays it
	 */
	fun updateData(bookingsGroups: List<BookingsGroup>, bookingTab: BookingTab) {
		// An index outside 0 to 2 throws here, because the list has exactly three slots.
		bookingsForTabs[bookingTab.index] = bookingsGroups
	}
}
