package de.zenvevan.services.webservice.response.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.zenvevan.data.ImageSet
import java.lang.reflect.Type

/**
 * Reads a picture in the backend's format: an object with one entry per aspect ratio ("1:1" and
 * "2:1"), each holding the URLs of the sizes "s", "m" and "l", for example
 * {"1:1": {"s": "...", "m": "...", "l": "..."}, "2:1": {"l": "..."}}. A plain URL string stands for
 * the same picture in every size. A missing ratio or size stays null; anything else gives null.
 */
class ImageSetTypeAdapter : JsonDeserializer<ImageSet> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ImageSet? {
        if (json.isJsonPrimitive) {
            val url = json.asString
            return ImageSet(url, url, url, url, url, url)
        }
        if (!json.isJsonObject) return null

        val image = json.asJsonObject
        val square = image.ratio(ONE_TO_ONE)
        val wide = image.ratio(TWO_TO_ONE)
        return ImageSet(
            oneToOne_S = square.size(SMALL),
            oneToOne_M = square.size(MEDIUM),
            oneToOne_L = square.size(LARGE),
            twoToOne_S = wide.size(SMALL),
            twoToOne_M = wide.size(MEDIUM),
            twoToOne_L = wide.size(LARGE)
        )
    }

    private fun JsonObject.ratio(key: String): JsonObject? =
        get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun JsonObject?.size(key: String): String? =
        this?.get(key)?.takeIf { it.isJsonPrimitive }?.asString

    companion object {
        const val ONE_TO_ONE = "1:1"
        const val TWO_TO_ONE = "2:1"
        const val SMALL = "s"
        const val MEDIUM = "m"
        const val LARGE = "l"
    }
}
