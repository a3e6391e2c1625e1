package de.zenvevan.services.webservice.response.adapters

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

/**
 * Reads every ArrayList of the backend's answers (Gson hands it all ArrayList types, whatever their
 * element type). The backend sends an empty object or an empty string instead of an empty list in
 * places, so anything that is not an array gives an empty list. The elements are read as the
 * list's declared element type (each through its own adapter); an undeclared one is read as Gson
 * reads untyped values (strings, numbers, maps, lists). An element read as null (content that its
 * adapter hides, such as content tagged hide_on_app) is left out of the list.
 */
class ArrayListTypeAdapter : JsonDeserializer<ArrayList<*>> {

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): ArrayList<*> {
        val list = ArrayList<Any?>()
        if (json.isJsonArray) {
            val elementType = elementTypeOf(typeOfT)
            for (element in json.asJsonArray) {
                context.deserialize<Any?>(element, elementType)?.let { list.add(it) }
            }
        }
        return list
    }

    private fun elementTypeOf(listType: Type): Type {
        val argument = (listType as? ParameterizedType)?.actualTypeArguments?.firstOrNull() ?: return Any::class.java
        // "? extends X" (as Kotlin declares ArrayList<out X>) reads as X.
        return if (argument is WildcardType) argument.upperBounds.firstOrNull() ?: Any::class.java else argument
    }
}
