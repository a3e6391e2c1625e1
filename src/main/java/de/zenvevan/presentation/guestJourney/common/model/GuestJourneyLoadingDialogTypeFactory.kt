/*
 * Maps a guest journey workflow type to the loading dialog type for two phases: the first load of
 * the workflow and the later Adyen payment state check. Both functions pick a different dialog
 * type for the two payment workflows, while STAY_UPDATE maps to STAY_DETAILS in both.
 */
package de.zenvevan.presentation.guestJourney.common.model

import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType

class GuestJourneyLoadingDialogTypeFactory {

    fun createForLoadingStartup(
        workflowType: GuestJourneyWorkflowType,
    ): GuestJourneyLoadingDialogType {
        // With no else branch, this must cover every workflow type, so a new type has to be added
        // here and below. For example, PAYMENT_ADYEN_CHECKIN gives CHECK_IN at startup.
        return when (workflowType) {
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN -> GuestJourneyLoadingDialogType.CHECK_IN
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT -> GuestJourneyLoadingDialogType.CHECK_OUT
            GuestJourneyWorkflowType.STAY_UPDATE -> GuestJourneyLoadingDialogType.STAY_DETAILS
        }
    }

    fun createForAdyenPayment(
        workflowType: GuestJourneyWorkflowType,
    ): GuestJourneyLoadingDialogType {
        // The same PAYMENT_ADYEN_CHECKIN gives ADYEN_CHECK_IN_STATE here, so the payment phase
        // loads the payment state and not the check-in data.
        return when (workflowType) {
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKIN -> GuestJourneyLoadingDialogType.ADYEN_CHECK_IN_STATE
            GuestJourneyWorkflowType.PAYMENT_ADYEN_CHECKOUT -> GuestJourneyLoadingDialogType.ADYEN_CHECK_OUT_STATE
            GuestJourneyWorkflowType.STAY_UPDATE -> GuestJourneyLoadingDialogType.STAY_DETAILS
        }
    }

}
