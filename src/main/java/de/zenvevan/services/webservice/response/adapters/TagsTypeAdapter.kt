/*
 * Gson deserializer that turns a JSON array of tag strings into a Tags object, keeping the result
 * only when the hide_on_app tag is among them.
 */
package de.zenvevan.services.webservice.response.adapters

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import de.zenvevan.data.tags.Tags
import java.lang.reflect.Type

class TagsTypeAdapter : JsonDeserializer<Tags> {
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): Tags? {
        val tagsArray: JsonArray? = json.asJsonArray

        tagsArray?.let {
            // An empty array yields null without building a Tags.
            if(it.size() == 0)
                return null

            val tags = Tags()
            for (jsonElement in tagsArray) {
                // Each element is read with asString, so the array is expected to hold string
                // values.
                appendCustomTags(tags, jsonElement.asString)
            }

            // Any other tag set falls through to null, so a non-null Tags from this adapter always
            // reports hide-on-app.
            if(tags.hasHideOnAppTag()) {
                return tags
            }
        }

        return null
    }

    /**
     * Only the exact string hide_on_app is recorded; null and every other string are ignored.
     */
    private fun appendCustomTags(tags: Tags, customTag: String?) {
        if(customTag != null) {
            when(customTag) {
                "hide_on_app" -> {
                    tags.hideOnApp = customTag
                }
            }
        }
    }
}
