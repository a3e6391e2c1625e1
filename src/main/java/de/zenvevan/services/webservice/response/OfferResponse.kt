package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.offer.OfferFolder

/**
 * Answer of the hotel offers request: the root offer folder, with all offer groups below it, under
 * the "folder" key.
 */
class OfferResponse : BaseRestResponse() {

    @field:SerializedName("folder")
    var rootOfferFolder: OfferFolder? = null
}
