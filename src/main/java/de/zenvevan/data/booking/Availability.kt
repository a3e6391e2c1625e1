/*
 * Describes whether and how an item can be booked: a state string, display texts, form fields,
 * errors, a message id and the time booking opens.
 */
package de.zenvevan.data.booking

import android.annotation.SuppressLint
import androidx.annotation.StringDef
import org.joda.time.DateTime
import java.io.Serializable

class Availability(var id: Long = 0,
                        var textsForDisplay: AvailabilityTextsForDisplay? = null,
                        var kidsClubEnabled: Boolean? = false,
                        var errors: ArrayList<String>? = null,
                        var fields: ArrayList<Field>? = null,
                        var messageId: Long? = null,
                        var bookingStartsAt: DateTime? = null,
                        @AvailabilityState var availabilityState: String = UNKNOWN) : Serializable {
    /**
     * Lint's check on the StringDef values is suppressed. The annotation has source retention, so
     * it affects tooling only and does nothing at runtime.
     */
    @SuppressLint("LintAnnotationValues")
    @StringDef(AVAILABLE,
            FEW_PLACES_LEFT,
            CANCELED,
            DISABLED,
            NOT_YET_BOOKABLE,
            NOT_BOOKABLE_ANYMORE,
            USER_HAS_ACTIVE_BOOKING,
            SOLD_OUT,
            UNKNOWN)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AvailabilityState

    companion object {

        const val AVAILABLE = "available"
        const val FEW_PLACES_LEFT = "few_places_left"
        const val CANCELED = "canceled"
        const val DISABLED = "disabled"
        const val NOT_YET_BOOKABLE = "not_yet_bookable"
        const val NOT_BOOKABLE_ANYMORE = "not_bookable_anymore"
        const val USER_HAS_ACTIVE_BOOKING = "user_has_active_booking"
        const val SOLD_OUT = "sold_out"
        const val UNKNOWN = ""

    }

}
