package de.zenvevan.data.guestJourney

/**
 * The next step of the guest journey that the backend asks for after a check-in, an invoice or a
 * stay search ("workflow" / "next_workflow" in its answers).
 */
enum class GuestJourneyWorkflowType(val type: String) {
    PAYMENT_ADYEN_CHECKIN("payment_adyen_checkin"),
    PAYMENT_ADYEN_CHECKOUT("payment_adyen_checkout"),
    STAY_UPDATE("stay_update");

    companion object {
        /**
         * The workflow whose backend value is [type]; null for a value this app does not know.
         */
        fun createByType(type: String): GuestJourneyWorkflowType? =
            values().firstOrNull { it.type == type }
    }
}
