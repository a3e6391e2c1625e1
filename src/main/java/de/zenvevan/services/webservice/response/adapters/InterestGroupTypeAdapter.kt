package de.zenvevan.services.webservice.response.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.zenvevan.data.InterestsGroup
import de.zenvevan.services.database.managers.DBInterests
import java.lang.reflect.Type

/**
 * Reads one interest group, given plain or wrapped as {"interest_group": {...}}. The backend does
 * not know which group the guest picked as filter, so the group that is checked in the local
 * database comes back checked: a reloaded list keeps the guest's choice.
 */
class InterestGroupTypeAdapter : JsonDeserializer<InterestsGroup> {

    /** Id of the group checked on the device, read once per adapter; null when none is. */
    private val checkedGroupId: Long? by lazy {
        try {
            DBInterests().loadActiveInterestsGroup()?.id
        } catch (e: IllegalStateException) {
            // no database yet
            null
        }
    }

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): InterestsGroup? {
        if (!json.isJsonObject) return null
        val wrapper = json.asJsonObject
        val content = wrapper.objectOrNull("interest_group") ?: wrapper

        val id = content.stringOrNull("id")?.toLongOrNull() ?: return null
        return InterestsGroup(
            id = id,
            name = content.stringOrNull("name"),
            iconUrl = content.stringOrNull("icon_url") ?: content.stringOrNull("icon"),
            checked = id == checkedGroupId
        )
    }

    private fun JsonObject.objectOrNull(key: String): JsonObject? =
        get(key)?.takeIf { it.isJsonObject }?.asJsonObject

    private fun JsonObject.stringOrNull(key: String): String? =
        get(key)?.takeIf { it.isJsonPrimitive }?.asString
}
