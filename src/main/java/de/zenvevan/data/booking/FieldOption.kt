/*
 * Represents one selectable option of a field, with a quantity, selection state and a copy helper.
 */
package de.zenvevan.data.booking

import java.io.Serializable

class FieldOption(var id: String,
                  var label: String? = null,
                  var hint: String? = null,
                  var quantity: Int? = null,
                  var selected: Boolean = false,
                  var typedOption: Boolean = false) : Serializable {
    /**
     * A null label gives the text "null".
     */
    override fun toString() = label.toString()
    /**
     * Missing parts fall back, so label Tea with a null quantity gives "Tea x 0".
     */
    fun getFormattedQuantity() = (label ?: "") + " x " + (quantity ?: 0)

    fun deepCopy() = FieldOption(id, label, hint, quantity, selected, typedOption)
}
