package de.zenvevan.data.booking

import androidx.annotation.StringDef

/**
 * The states a booking can be in, as the backend names them. SOURCE retention: lint checks it,
 * nothing does at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@StringDef(
    BookingState.PENDING,
    BookingState.CONFIRMED,
    BookingState.CANCELED,
    BookingState.REJECTED,
    BookingState.PROVIDER_CANCELED
)
annotation class BookingState {

    companion object {
        const val PENDING = "pending"
        const val CONFIRMED = "confirmed"
        const val CANCELED = "canceled"
        const val REJECTED = "rejected"
        const val PROVIDER_CANCELED = "provider_canceled"
    }
}
