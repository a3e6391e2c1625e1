package de.zenvevan.data.hotel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A titled group of participating hotels, for example the hotels of one country or those near the
 * guest. The backend sends the hotels under "venues".
 */
class HotelsGroup(
    var title: String? = null,
    @SerializedName("venues")
    var hotels: ArrayList<Hotel>? = null
) : Serializable
