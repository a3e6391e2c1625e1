package de.zenvevan.data.guestJourney

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention

/**
 * The screens the backend can name in a stay loading answer ("screen"): the stay form, a status
 * page, the balance details or the invoice.
 */
object GuestJourneyScreenType {

    const val STAY_FORM = "stay_form"
    const val STATUS = "status"
    const val BALANCE_DETAILS = "balance_details"
    const val INVOICE = "invoice"

    /**
     * Checked only at compile time by lint, so values read at runtime may be any string.
     */
    @Retention(AnnotationRetention.SOURCE)
    @StringDef(STAY_FORM, STATUS, BALANCE_DETAILS, INVOICE)
    annotation class ScreenType
}
