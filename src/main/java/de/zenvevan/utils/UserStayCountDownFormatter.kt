package de.zenvevan.utils

import android.text.format.DateUtils
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay

/**
 * The guest's stay at one hotel as a text for the hotel's home header: its arrival to departure
 * dates in the device's locale (e.g. "12 – 15 March"). Prefers the stay going on now.
 */
class UserStayCountDownFormatter {

    /**
     * Null when the user has no stay at the hotel with this slug, or the stay's dates are missing
     * or not "yyyy-MM-dd".
     */
    fun formatUserStay(user: User, hotelSlug: String?): String? {
        if (hotelSlug == null) return null
        val staysAtHotel = user.stays.filter { it.venueSlug == hotelSlug }
        val stay: UserStay = staysAtHotel.firstOrNull { it.currentStay } ?: staysAtHotel.firstOrNull() ?: return null
        val arrival = stay.arrival ?: return null
        val departure = stay.departure ?: return null
        return try {
            val arrivalMillis = UtilsDate.stringToDateTime(arrival).millis
            val departureMillis = UtilsDate.stringToDateTime(departure).millis
            UtilsDate.parseDateRangeToLocalizedDateFormat(
                arrivalMillis,
                departureMillis,
                DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR
            )
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
