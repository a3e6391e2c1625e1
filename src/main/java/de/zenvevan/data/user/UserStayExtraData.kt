/*
 * Holds optional stay details as mutable strings; two fields carry explicit Gson JSON names, and
 * the class is Java-serializable.
 */
package de.zenvevan.data.user

import com.google.gson.annotations.SerializedName
import java.io.Serializable

class UserStayExtraData(
    var arrival: String? = null,
    @SerializedName("bookingId")
    var bookingId: String? = null,
    var departure: String? = null,
    @SerializedName("hotelMatchId")
    var hotelMatchId: String? = null,
    var hotelname: String? = null
) : Serializable
