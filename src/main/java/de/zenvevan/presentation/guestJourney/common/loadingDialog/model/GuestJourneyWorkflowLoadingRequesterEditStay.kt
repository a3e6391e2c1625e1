/*
 * Loads the edit-stay form for one stay by passing the stay id and the caller's callback to a
 * GuestJourneyManager owned by this requester.
 */
package de.zenvevan.presentation.guestJourney.common.loadingDialog.model

import de.zenvevan.managers.GuestJourneyManager
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyWorkflowLoadingRequester
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

class GuestJourneyWorkflowLoadingRequesterEditStay(
    var stayId: String?,
) : GuestJourneyWorkflowLoadingRequester() {

    /** Private Properties */
    private val manager = GuestJourneyManager()

    /** Overridden Properties */
    override var requestType: CallbackType = CallbackType.GUEST_JOURNEY_EDIT_STAY_FORM_GET

    /** Overridden Methods */
    override fun startLoading(responseCallback: ResponseCallback<*>) {
        // The stay id is read now, not at construction, because it is a nullable var; a null or
        // changed value is passed on as it stands.
        manager.loadEditStayForm(stayId, responseCallback)
    }

}
