/*
 * Holds a registration form's field list and the consent time as a string, both mapped from JSON
 * by Gson.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.booking.Field

class RegistrationFormRestResponse(

    @SerializedName("fields")
    var fields: List<Field> = emptyList(),

    @SerializedName("consented_at")
    var consentedAt: String?

    ) : BaseRestResponse()
