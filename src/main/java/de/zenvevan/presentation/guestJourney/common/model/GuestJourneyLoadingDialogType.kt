package de.zenvevan.presentation.guestJourney.common.model

/**
 * What the guest journey loading dialog (GuestJourneyLoadingDialogActivity) loads. It travels as a
 * Serializable intent extra, and GuestJourneyWorkflowLoadingRequesterFactory picks the requester
 * for each value.
 */
enum class GuestJourneyLoadingDialogType {
    /** The stay check-in data. */
    CHECK_IN,
    /** The stay check-out data. */
    CHECK_OUT,
    /** The Adyen payment state after a check-in payment. */
    ADYEN_CHECK_IN_STATE,
    /** The Adyen payment state after a check-out payment. */
    ADYEN_CHECK_OUT_STATE,
    /** The automatic stay check-in. */
    AUTO_CHECK_IN,
    /** The room bill check. */
    CHECK_ROOM_BILL,
    /** The edit-stay form of one stay. */
    STAY_DETAILS,
}
