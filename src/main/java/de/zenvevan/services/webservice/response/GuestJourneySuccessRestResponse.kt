/*
 * Success response for a guest journey step, with texts, optional fields and a private
 * next-workflow string that callers read only through getNextWorkflowType.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import java.util.ArrayList

class GuestJourneySuccessRestResponse(
        var texts: GuestJourneyTexts?,
        var fields: ArrayList<Field>? = null,
        private var nextWorkflow: String?
): BaseRestResponse(){
    fun getNextWorkflowType(): GuestJourneyWorkflowType? {
        // A null nextWorkflow yields null.
        val type = nextWorkflow ?: return null
        return GuestJourneyWorkflowType.createByType(type)
    }
}
