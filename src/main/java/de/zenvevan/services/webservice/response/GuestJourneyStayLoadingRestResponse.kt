/*
 * Stay-loading response with an interval, a screen string annotated with ScreenType, updated-stay
 * texts, fields, subtotal, total, line items and a private next-workflow string. Only fields has a
 * default, so every other argument must be passed explicitly.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.GuestJourneyScreenType
import de.zenvevan.data.guestJourney.GuestJourneyWorkflowType
import de.zenvevan.data.guestJourney.texts.GuestJourneyStayUpdatedTexts
import java.io.Serializable
import java.util.ArrayList

/**
 * Because this class is Serializable, any non-null value it holds must also be Serializable, or
 * Java serialization fails.
 */
class GuestJourneyStayLoadingRestResponse(
        var interval: Long?,
        @GuestJourneyScreenType.ScreenType
        var screen: String?,
        private var nextWorkflow: String?,
        var texts: GuestJourneyStayUpdatedTexts?,
        var fields: ArrayList<Field>? = null,
        var subTotal: String?,
        var total: String?,
        var lineItems: ArrayList<LineItem>?
) : BaseRestResponse(), Serializable {

    fun getNextWorkflowType(): GuestJourneyWorkflowType? {
        val type = nextWorkflow ?: return null
        return GuestJourneyWorkflowType.createByType(type)
    }
}
