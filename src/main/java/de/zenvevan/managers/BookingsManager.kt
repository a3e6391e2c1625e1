/*
 * Issues booking web service requests and keeps the last full list of booking groups in memory.
 * Create, cancel and confirm only forward the result through a RestCallback. The list, period,
 * details and new-booking requests fall back to the response VolleyManager cached once their
 * status listener fires. requestAllBookings stores the received groups, schedules local
 * notifications for them and also hands the in-memory list to the caller at once, so one callback
 * can receive onSuccess twice. clearCache drops both the in-memory list and the cached responses.
 */
package de.zenvevan.managers

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingsGroup
import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.shouldSaveDefaultValue
import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBFieldDefaultValue
import de.zenvevan.services.webservice.managers.WSBookings
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.localNotifications.custom.BookingsLocalNotificationsManager

import java.util.ArrayList
import java.util.HashMap

import kotlin.concurrent.thread

object BookingsManager {
	/**
	 * Null means no list is held. It is filled by the requestAllBookings processor or from the
	 * Volley cache, and reset by clearCache.
	 */
	private var bookingsGroups: ArrayList<BookingsGroup>? = null

	fun requestCancelBooking(booking: Booking<BookableContent>, responseCallback: ResponseCallback<BookingResponse>) {
		val wsBookings = WSBookings()
		wsBookings.setRequestProcessor {}
		val callback = RestCallback(responseCallback)
		wsBookings.requestCancelBooking(booking.code, callback)
	}

	fun requestCreateBooking(availabilityId: Long, isWalkinRegistration: Boolean, fieldsValues: HashMap<String, String>, arrayFieldValues: HashMap<String, ArrayList<String>>, responseCallback: ResponseCallback<BookingResponse>) {
		val wsBookings = WSBookings()
		wsBookings.setRequestProcessor {}
		val callback = RestCallback(responseCallback)
		wsBookings.requestCreateBooking(availabilityId, isWalkinRegistration, fieldsValues, arrayFieldValues, callback)
	}

	fun requestConfirmBooking(booking: Booking<BookableContent>, responseCallback: ResponseCallback<BookingResponse>) {
		val wsBookings = WSBookings()
		wsBookings.setRequestProcessor {}
		val callback = RestCallback(responseCallback)
		wsBookings.requestConfirmBooking(booking.code, callback)
	}

	fun requestNewBooking(bookingFormModel: BookingFormModel?, selectedField: Field?, responseCallback: ResponseCallback<BookingResponse>) {
		val wsBookings = WSBookings()
		wsBookings.setRequestStatusListener {
			val response = VolleyManager.instance().getCache(responseCallback.callbackType, BookingResponse::class.java)
			responseCallback.defaultNotModifiedHandling(response)
		}
		val callback = RestCallback(responseCallback)
		wsBookings.requestNewBooking(bookingFormModel, selectedField, callback)
	}

	fun requestAllBookings(responseCallback: ResponseCallback<BookingsListResponse>) {
		val wsBookings = WSBookings()
		wsBookings.setRequestStatusListener {
			// Falls back to the cache only when memory is empty, because a non-null list is handed
			// out right after the request is started.
			handleBookingsRequestNotModified(responseCallback)
		}
		val processor = GsonVolleyRequest.RequestProcessor<BookingsListResponse> { response ->
			bookingsGroups = response.bookingsGroups

			BookingsLocalNotificationsManager.scheduleBookingsNotifications(bookingsGroups)
		}
		wsBookings.setRequestProcessor(processor)
		wsBookings.requestAllBookings(RestCallback(responseCallback))

		// hand out the bookings kept in memory right away while the request is running
		deliverBookingsResponseIfExists(responseCallback)
	}


	fun requestBookingsForPeriod(responseCallback: ResponseCallback<BookingsListResponse>, bookingsPeriod: String?) {
		val wsBookings = WSBookings()
		wsBookings.setRequestStatusListener {
			val response = VolleyManager.instance().getCache(responseCallback.callbackType, BookingsListResponse::class.java)
			responseCallback.defaultNotModifiedHandling(response)
		}
		// Unlike requestAllBookings, the period result is not kept in bookingsGroups; it is used
		// only to schedule notifications.
		val processor = GsonVolleyRequest.RequestProcessor<BookingsListResponse> { response ->
			BookingsLocalNotificationsManager.scheduleBookingsNotifications(response.bookingsGroups)
		}
		wsBookings.setRequestProcessor(processor)
		wsBookings.requestPeriodBookings(RestCallback(responseCallback), bookingsPeriod)
	}

	fun requestBookingDetails(bookingCode: String, responseCallback: ResponseCallback<BookingResponse>) {
		val wsBookings = WSBookings()
		wsBookings.setRequestProcessor {}
		wsBookings.setRequestStatusListener {
			val response = VolleyManager.instance().getCache(responseCallback.callbackType, BookingResponse::class.java)
			responseCallback.defaultNotModifiedHandling(response)
		}
		wsBookings.requestBookingDetails(bookingCode, RestCallback(responseCallback))
	}


	private fun handleBookingsRequestNotModified(responseCallback: ResponseCallback<BookingsListResponse>) {
		if (bookingsGroups == null) deliverCachedResponse(responseCallback)
	}

	@Suppress("UNCHECKED_CAST")
	private fun deliverCachedResponse(responseCallback: ResponseCallback<BookingsListResponse>) {
		val response = VolleyManager.instance().getCache(responseCallback.callbackType, BookingsListResponse::class.java)

		// Overwrites the in-memory list with the cached groups, or with null when nothing is
		// cached. A later requestAllBookings therefore replays memory only if the cache had data.
		bookingsGroups = response?.bookingsGroups

		responseCallback.defaultNotModifiedHandling(response)
	}

	private fun deliverBookingsResponseIfExists(responseCallback: ResponseCallback<BookingsListResponse>) {
		// Example: on the first call after clearCache the list is null and nothing is delivered
		// here. On a second call, after a successful first response, the stored groups are wrapped
		// in a new BookingsListResponse and passed to onSuccess.
		if (bookingsGroups == null) return
		val response = BookingsListResponse()
		response.setBookings(bookingsGroups)
		responseCallback.onSuccess(response)
	}

	fun clearCache() {
		bookingsGroups = null
		clearVolleyRequestsCache()
	}

	/**
	 * Removes cached responses for the all, past, upcoming and cancelled lists and for new
	 * bookings. Booking details and the in-memory list are left untouched.
	 */
	fun clearVolleyRequestsCache() {
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_ALL)
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_PAST)
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_UPCOMING)
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKINGS_GET_CANCELLED)
		VolleyManager.instance().clearRequestCacheForKey(CallbackType.BOOKING_NEW)
	}

	fun saveFieldDefaultValue(field: Field) {
		if (field.shouldSaveDefaultValue())
			// The database write runs on a new background thread, so the value may not be readable
			// yet when this returns.
			thread { DBFieldDefaultValue().saveFieldDefaultValue(field) }
	}

	fun getFiledDefaultValue(field: Field): String? {
		// Reads the database on the calling thread. The nullable result comes straight from
		// DBFieldDefaultValue.
		return DBFieldDefaultValue().getDefaultValue(field)
	}

}
