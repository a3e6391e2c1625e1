/*
 * Gson-mapped stay search form holding the fields to render and the guest journey texts, both
 * nullable and null by default.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.booking.Field
import de.zenvevan.data.guestJourney.texts.GuestJourneyTexts

class StaySearchFormRestResponse(
    @SerializedName("fields")
    var fields: ArrayList<Field>? = null,

    @SerializedName("texts")
    var texts: GuestJourneyTexts? = null

) : BaseRestResponse()
