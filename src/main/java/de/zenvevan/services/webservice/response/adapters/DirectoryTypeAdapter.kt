/*
 * Gson deserializer for BaseDirectoryContent that picks the concrete type by the wrapper key the
 * JSON object holds, deserializes the nested object through the context, and hides entries tagged
 * hide-on-app by returning null. Keys are tried in a fixed order: folder, page, recipe, website,
 * document, venues_folder.
 */
package de.zenvevan.services.webservice.response.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.data.directory.DirectoryFolder
import de.zenvevan.data.directory.Document
import de.zenvevan.data.directory.Page
import de.zenvevan.data.directory.Recipe
import de.zenvevan.data.directory.VenuesFolderNode
import de.zenvevan.data.directory.Website
import java.lang.reflect.Type

class DirectoryTypeAdapter : JsonDeserializer<BaseDirectoryContent> {

    override fun deserialize(
        jsonElement: JsonElement,
        type: Type,
        jsonDeserializationContext: JsonDeserializationContext
    ): BaseDirectoryContent? {
        // The element must be a JSON object; any other JSON type makes this cast throw
        // ClassCastException.
        val jsonObject = jsonElement as JsonObject

        // The first present key wins, so an object holding both folder and page becomes a
        // DirectoryFolder, and one holding only recipe becomes a Recipe; an object with none of
        // the keys returns null at once, before any tag check.
        val entries: BaseDirectoryContent? = when {
            jsonObject.has("folder") -> jsonDeserializationContext.deserialize(
                jsonObject.getAsJsonObject("folder"),
                DirectoryFolder::class.java
            )

            jsonObject.has("page") -> jsonDeserializationContext.deserialize<Page>(
                jsonObject.getAsJsonObject("page"),
                Page::class.java
            )

            jsonObject.has("recipe") -> jsonDeserializationContext.deserialize<Recipe>(
                jsonObject.getAsJsonObject("recipe"),
                Recipe::class.java
            )

            jsonObject.has("website") -> jsonDeserializationContext.deserialize<Website>(
                jsonObject.getAsJsonObject("website"),
                Website::class.java
            )

            jsonObject.has("document") -> jsonDeserializationContext.deserialize<Document>(
                jsonObject.getAsJsonObject("document"),
                Document::class.java
            )

            // The venues_folder key maps to VenuesFolderNode, a different type from the plain
            // folder key's DirectoryFolder.
            jsonObject.has("venues_folder") -> jsonDeserializationContext.deserialize(
                jsonObject.getAsJsonObject("venues_folder"),
                VenuesFolderNode::class.java
            )

            else -> return null
        }

        // A null entry or null tags pass through unchanged; only a true hasHideOnAppTag turns a
        // parsed entry into null.
        return if (entries?.tags?.hasHideOnAppTag() == true) null else entries
    }
}
