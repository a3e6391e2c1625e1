/*
 * Models one booking form field read by Gson, with its options, mandatory flag, hint and error
 * list.
 */
package de.zenvevan.data.booking

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class Field : Serializable {
    /**
     * Gson fills this from the JSON key id, and reading it before it is set throws.
     */
    @SerializedName("id")
    lateinit var fieldId: String
    lateinit var type: String
    var disabled: Boolean? = null
    var semanticType: String? = null
    var label: String? = null
    var placeholder: String? = null
    /**
     * Typed Any, so the runtime type depends on whatever Gson parsed.
     */
    var value: Any? = null
    var availability: Availability? = null

    var options: ArrayList<FieldOption>? = ArrayList()
    var mandatory: Boolean = false
    var hint: String? = null
    var errors: ArrayList<String>? = ArrayList()
    /**
     * True only when errors is non-null and has at least one entry.
     */
    fun hasErrors() = !errors.isNullOrEmpty()
}
