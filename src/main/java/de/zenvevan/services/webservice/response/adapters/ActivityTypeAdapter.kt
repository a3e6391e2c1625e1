/*
 * Gson deserializer for BaseActivityContent that unwraps the object under the activity key as an
 * Activity and drops it when its tags carry the hide-on-app marker.
 */
package de.zenvevan.services.webservice.response.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.zenvevan.data.activity.Activity
import de.zenvevan.data.activity.BaseActivityContent
import java.lang.reflect.Type

class ActivityTypeAdapter : JsonDeserializer<BaseActivityContent> {

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): BaseActivityContent? {
        // The element must be a JSON object; any other JSON type makes this cast throw
        // ClassCastException.
        val jsonObject = jsonElement as JsonObject

        val entries: Activity = jsonDeserializationContext.deserialize(
            jsonObject.getAsJsonObject("activity"),
            Activity::class.java
        )

        // Returning null puts null in place of the activity; an activity with no tags counts as
        // not hidden.
        return if (entries.tags?.hasHideOnAppTag() == true) null else entries
    }
}
