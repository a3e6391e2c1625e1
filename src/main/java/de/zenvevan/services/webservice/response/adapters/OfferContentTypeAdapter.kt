/*
 * Gson deserializer for BaseOfferContent that maps the wrapper key offer, folder or website to
 * Offer, OfferFolder or OfferWebsite, and returns null for hidden or unrecognized entries.
 */
package de.zenvevan.services.webservice.response.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.zenvevan.data.offer.BaseOfferContent
import de.zenvevan.data.offer.Offer
import de.zenvevan.data.offer.OfferFolder
import de.zenvevan.data.offer.OfferWebsite
import java.lang.reflect.Type

class OfferContentTypeAdapter : JsonDeserializer<BaseOfferContent> {

    override fun deserialize(jsonElement: JsonElement, typeOfT: Type, jsonDeserializationContext: JsonDeserializationContext): BaseOfferContent? {
        val jsonObject = jsonElement as JsonObject

        // Keys are checked in the order offer, folder, website, so the first present key decides
        // the type; with none of them the method returns null immediately.
        val entries: BaseOfferContent? = when {
            jsonObject.has("offer") -> jsonDeserializationContext.deserialize<Offer>(jsonObject.getAsJsonObject("offer"), Offer::class.java)
            jsonObject.has("folder") -> jsonDeserializationContext.deserialize(jsonObject.getAsJsonObject("folder"), OfferFolder::class.java)
            jsonObject.has("website") -> jsonDeserializationContext.deserialize<OfferWebsite>(jsonObject.getAsJsonObject("website"), OfferWebsite::class.java)
            else -> return null
        }

        // A null entry or null tags pass through unchanged; only tags reporting hide-on-app make
        // the result null.
        return if (entries?.tags?.hasHideOnAppTag() == true) null else entries
    }

}
