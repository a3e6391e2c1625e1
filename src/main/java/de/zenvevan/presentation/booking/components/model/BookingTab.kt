/*
 * Describes one tab of the bookings screen: its slot index, title resource, callback type, the
 * period string sent with the request, and a content description. The companion builds the three
 * fixed tabs.
 */
package de.zenvevan.presentation.booking.components.model

import de.zenvevan.R
import de.zenvevan.services.callbacks.CallbackType

class BookingTab(
	var index: Int,
	var titleResource: Int,
	var callbackType: CallbackType,
	var period: String,
	var contentDescription: String
) {
	companion object {
		private const val BOOKING_FUTURE = "future"
		private const val BOOKINGS_CANCELLED = "cancelled"
		private const val BOOKING_PAST = "past"

		/**
		 * The indexes 0, 1 and 2 given by the three factories match the three slots in
		 * BookingsViewModel.bookingsForTabs.
		 */
		fun createUpcomingBookingsTab() = BookingTab(
			0,
			R.string.upcoming_bookings,
			CallbackType.BOOKINGS_GET_UPCOMING,
			BOOKING_FUTURE,
			"aqa_bookings_upcoming"
		)

		fun createCancelledBookingsTab() = BookingTab(
			1,
			R.string.cancelled_bookings,
			CallbackType.BOOKINGS_GET_CANCELLED,
			BOOKINGS_CANCELLED,
			"aqa_bookings_cancelled"
		)

		fun createPastBookingsTab() = BookingTab(
			2,
			R.string.past_bookings,
			CallbackType.BOOKINGS_GET_PAST,
			BOOKING_PAST,
			"aqa_bookings_past"
		)
	}
}
