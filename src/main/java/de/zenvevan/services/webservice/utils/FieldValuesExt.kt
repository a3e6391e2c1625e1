package de.zenvevan.services.webservice.utils

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator

/**
 * The values of a form's field views (keyed by field id) as the backend's form parameters: each
 * view's typed value under "<formKey>[<field id>]", e.g. "stay[email]" or
 * "invoice[fields][accept_terms]". Views without a value (null) are left out.
 */
fun Map<String, FieldViewCreator.FieldView>.getFieldValues(formKey: String): HashMap<String, String> {
    val result = HashMap<String, String>()
    forEach { (fieldId, fieldView) ->
        fieldView.typedValue?.let { value -> result["$formKey[$fieldId]"] = value }
    }
    return result
}
