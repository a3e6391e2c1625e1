/*
 * Check-in form response with optional guest journey texts and an optional field list, both null
 * unless set.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts
import java.util.ArrayList

class CheckinFormRestResponse(
        var texts: GuestJourneyTexts? = null,
        var fields: ArrayList<Field>? = null
): BaseRestResponse()
