package de.zenvevan.presentation.guestJourney.common.model

import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback

/**
 * One backend request of the guest journey loading dialog. The dialog's view model builds its
 * response callback with [requestType] and calls [startLoading] again for every poll.
 */
abstract class GuestJourneyWorkflowLoadingRequester {

    /** The callback type the response handler is created with. */
    abstract var requestType: CallbackType

    /** Sends the request once; the answer goes to [responseCallback]. */
    abstract fun startLoading(responseCallback: ResponseCallback<*>)
}
