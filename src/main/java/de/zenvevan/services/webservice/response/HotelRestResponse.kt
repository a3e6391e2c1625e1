/*
 * Hotel response exposing the hotel, which is read from the JSON key venue, together with its
 * venue groups.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.hotel.HotelsGroup
import java.util.ArrayList

class HotelRestResponse(
    @SerializedName("venue")
    var hotel: Hotel? = null
): BaseRestResponse(){
    private var venueGroups: ArrayList<HotelsGroup>? = null

    /**
     * A null venueGroups gives a new empty list on each call, so edits to that list are not kept.
     */
    fun getHotelGroupsList(): ArrayList<HotelsGroup> = venueGroups ?: ArrayList()
}
