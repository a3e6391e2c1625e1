package de.zenvevan.services.webservice.response.adapters.joda.time

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat
import java.lang.reflect.Type

/**
 * Reads and writes Joda DateTime values as ISO 8601 text, for example "2024-05-01T18:30:00+02:00".
 * The offset the text carries is kept. An empty or unreadable text gives null.
 */
class DateTimeTypeAdapter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    override fun serialize(src: DateTime?, typeOfSrc: Type, context: JsonSerializationContext): JsonElement =
        if (src == null) JsonNull.INSTANCE else JsonPrimitive(ISODateTimeFormat.dateTime().print(src))

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        if (!json.isJsonPrimitive) return null
        val text = json.asString
        if (text.isBlank()) return null
        return try {
            ISODateTimeFormat.dateTimeParser().withOffsetParsed().parseDateTime(text)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
