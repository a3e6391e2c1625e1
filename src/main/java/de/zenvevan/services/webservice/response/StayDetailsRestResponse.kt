/*
 * Gson-mapped stay details, with the stay read from the data key, register texts, and a raw
 * workflow string that stays private and is turned into a GuestJourneyWorkflowType only on
 * request.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.guestJourney.GuestJourneyStay
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyRegisterTexts
import java.io.Serializable

class StayDetailsRestResponse(
    @SerializedName("data")
    var stay: GuestJourneyStay? = null,

    @SerializedName("texts")
    var texts: GuestJourneyRegisterTexts? = null,

    @SerializedName("workflow")
    private var nextWorkflow: String? = null

) : BaseRestResponse(), Serializable {

    fun getNextWorkflowType(): GuestJourneyWorkflowType? {
        // With no workflow string this returns null without calling createByType; otherwise it
        // returns whatever createByType yields, which may itself be null.
        return nextWorkflow?.let {
            GuestJourneyWorkflowType.createByType(it)
        }
    }
}
