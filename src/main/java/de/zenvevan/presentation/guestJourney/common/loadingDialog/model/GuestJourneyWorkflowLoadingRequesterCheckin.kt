/*
 * Requests the stay check-in data for the guest journey loading dialog by passing the caller's
 * callback to a GuestJourneyManager owned by this requester.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog.model

import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyWorkflowLoadingRequester
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

class GuestJourneyWorkflowLoadingRequesterCheckin : GuestJourneyWorkflowLoadingRequester() {

    /** Private Properties */
    private val manager = GuestJourneyManager()

    /** Overridden Properties */
    override var requestType: CallbackType = CallbackType.GUEST_JOURNEY_STAY_CHECKIN_GET

    /** Overridden Methods */
    override fun startLoading(responseCallback: ResponseCallback<*>) {
        // Anything the manager call returns is dropped, so the outcome can reach the caller only
        // through responseCallback.
        manager.requestStaysCheckin(responseCallback)
    }

}
