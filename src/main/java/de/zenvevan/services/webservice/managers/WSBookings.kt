package de.zenvevan.services.webservice.managers

import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.createIdListFromQuantities
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.BookingResponse
import de.zenvevan.services.webservice.response.BookingsListResponse
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * Calls about the guest's bookings: the booking form of an availability, creating, confirming and
 * cancelling a booking, its details and the lists. Form values go out as
 * "availability[fields][<field id>]", selected options as "availability[fields][<field id>][]".
 */
class WSBookings : WSBaseManager() {

    /** Gives "v3/users/<token>/<path>", the token read on every call. */
    private fun userPath(path: String): String = String.format(
        "%s/%s/%s/%s", "v3", "users", PreferencesManager.instance().userToken, path
    )

    private fun bookingPath(bookingCode: String?): String = userPath(String.format("%s/%s", "bookings", bookingCode))

    private fun availabilityBookingsPath(availabilityId: Long?): String =
        userPath(String.format("%s/%s/%s", "availabilities", availabilityId, "bookings"))

    /** Deletes "v3/users/<token>/bookings/<code>". */
    fun requestCancelBooking(bookingCode: String?, restCallback: RestCallback<*>) {
        DELETE(bookingPath(bookingCode), null, BookingResponse::class.java, restCallback)
    }

    /** Puts "v3/users/<token>/bookings/<code>/confirm". */
    fun requestConfirmBooking(bookingCode: String?, restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s", bookingPath(bookingCode), "confirm")
        PUT(endPoint, null, BookingResponse::class.java, restCallback)
    }

    /**
     * Posts the filled form to "v3/users/<token>/availabilities/<id>/bookings". Plain values are
     * keyed by bare field id and get wrapped here; the array values come with their full keys.
     */
    fun requestCreateBooking(
        availabilityId: Long,
        isWalkinRegistration: Boolean,
        fieldsValues: HashMap<String, String>,
        arrayFieldValues: HashMap<String, ArrayList<String>>,
        restCallback: RestCallback<*>
    ) {
        val params = HashMap<String, String>()
        params["walkin_registration"] = isWalkinRegistration.toString()
        for ((fieldId, value) in fieldsValues) {
            params[fieldKey(fieldId)] = value
        }
        POST(
            availabilityBookingsPath(availabilityId),
            VolleyParams(params, HashMap(arrayFieldValues)),
            BookingResponse::class.java,
            restCallback
        )
    }

    /**
     * Gets the empty booking form, "v3/users/<token>/availabilities/<id>/bookings/new". A value
     * preset by the form model (from a deep link) and the value and options of [selectedField]
     * (a field just changed) are sent so the backend answers with the form that follows from them.
     */
    fun requestNewBooking(bookingFormModel: BookingFormModel?, selectedField: Field?, restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s", availabilityBookingsPath(bookingFormModel?.availabilityId), "new")
        val params = HashMap<String, String>()
        val arrayParams = HashMap<String, ArrayList<String>>()
        params["walkin_registration"] = (bookingFormModel?.walkinRegistration ?: false).toString()

        val presetFieldId = bookingFormModel?.fieldId
        val presetFieldValue = bookingFormModel?.fieldValue
        if (presetFieldId != null && presetFieldValue != null) {
            params[fieldKey(presetFieldId)] = presetFieldValue
        }

        selectedField?.let { field ->
            field.value?.let { value -> params[fieldKey(field.fieldId)] = value.toString() }
            val selectedOptions = field.options?.filter { it.selected }
            if (!selectedOptions.isNullOrEmpty()) {
                arrayParams[fieldKey(field.fieldId) + "[]"] = ArrayList(selectedOptions).createIdListFromQuantities()
            }
        }

        GET(endPoint, VolleyParams(params, arrayParams), BookingResponse::class.java, restCallback)
    }

    /** Gets all bookings, "v3/users/<token>/bookings". */
    fun requestAllBookings(restCallback: RestCallback<*>) {
        GET(userPath("bookings"), null, BookingsListResponse::class.java, restCallback)
    }

    /** Gets the bookings of one period ("upcoming", "past", "cancelled"); null asks for all. */
    fun requestPeriodBookings(restCallback: RestCallback<*>, bookingsPeriod: String?) {
        val params = HashMap<String, String>()
        if (bookingsPeriod != null) {
            params["period"] = bookingsPeriod
        }
        GET(userPath("bookings"), VolleyParams(params), BookingsListResponse::class.java, restCallback)
    }

    /** Gets "v3/users/<token>/bookings/<code>". */
    fun requestBookingDetails(bookingCode: String, restCallback: RestCallback<*>) {
        GET(bookingPath(bookingCode), null, BookingResponse::class.java, restCallback)
    }

    private fun fieldKey(fieldId: String): String = String.format("availability[fields][%s]", fieldId)
}
