package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.Convention

/**
 * The conventions the guest is signed in to, as sent under "conventions".
 */
class ConventionRestResponse(
    @SerializedName("conventions")
    var conventionsList: ArrayList<Convention>? = null
) : BaseRestResponse() {

    /** Null when the answer had no list. */
    val conventionsArray: ArrayList<Convention>?
        get() = conventionsList
}
