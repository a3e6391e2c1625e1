/*
 * Builds the requester that loads data for a given loading dialog type, so a workflow goes from
 * workflow type to dialog type to requester, and then through startLoading to a manager call. Each
 * call returns a new requester, each with its own new manager.
 */
package de.zenvevan.presentation.guestJourney.common.model

import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterAutoCheckin
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterCheckRoomBill
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterCheckin
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterCheckout
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterEditStay
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckinState
import de.zenvevan.presentation.guestJourney.common.loadingDialog.model.GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckoutState

class GuestJourneyWorkflowLoadingRequesterFactory {

    companion object {
        /**
         * paymentReference is used only by the two Adyen state types and stayId only by
         * STAY_DETAILS; all other types ignore both, so they default to null. For example,
         * STAY_DETAILS with stayId "s1" gives an edit-stay requester that later calls
         * loadEditStayForm("s1", callback).
         */
        fun createForLoadingDialogWithRetryLogic(
            type: GuestJourneyLoadingDialogType,
            paymentReference: String? = null,
            stayId: String? = null
        ): GuestJourneyWorkflowLoadingRequester {
            // With no else branch, this must list every dialog type. AUTO_CHECK_IN and
            // CHECK_ROOM_BILL are reached only when a caller passes them directly, since
            // GuestJourneyLoadingDialogTypeFactory never returns them.
            return when(type) {
                GuestJourneyLoadingDialogType.CHECK_IN -> GuestJourneyWorkflowLoadingRequesterCheckin()
                GuestJourneyLoadingDialogType.CHECK_OUT -> GuestJourneyWorkflowLoadingRequesterCheckout()
                GuestJourneyLoadingDialogType.ADYEN_CHECK_IN_STATE -> GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckinState(
                    paymentReference
                )
                GuestJourneyLoadingDialogType.ADYEN_CHECK_OUT_STATE -> GuestJourneyWorkflowLoadingRequesterPaymentAdyenCheckoutState(
                    paymentReference
                )
                GuestJourneyLoadingDialogType.AUTO_CHECK_IN -> GuestJourneyWorkflowLoadingRequesterAutoCheckin()
                GuestJourneyLoadingDialogType.CHECK_ROOM_BILL -> GuestJourneyWorkflowLoadingRequesterCheckRoomBill()
                GuestJourneyLoadingDialogType.STAY_DETAILS -> GuestJourneyWorkflowLoadingRequesterEditStay(stayId)
            }
        }
    }

}
