/*
 * Classifies booking fields by comparing semanticType or type with fixed strings, decides which
 * field values are saved as defaults, and joins field errors into one message.
 */
package de.zenvevan.extensions

import de.zenvevan.data.booking.Field

fun Field.isPaxField(): Boolean =
    this.semanticType == "pax"

fun Field.isStartsAtField(): Boolean =
    this.semanticType == "starts_at"

fun Field.isRoomNumberField(): Boolean =
    this.semanticType == "room_number"

fun Field.isShoppingCartField(): Boolean =
    this.type == "shopping_cart"

fun Field.isConfirmationEmailField(): Boolean =
    this.type == "confirmation_email"

fun Field.isTableSelectField(): Boolean =
    this.type == "table_select"

fun Field.isAreaSelectField(): Boolean =
    this.type == "area_select"

fun Field.isAreaMultiSelectField(): Boolean =
    this.type == "area_multi_select"

/**
 * Needs a non-null value and one of five plain input types; every other type, including the select
 * types, returns false.
 */
fun Field.shouldSaveDefaultValue(): Boolean {
    if (value == null) {
        return false
    }
    return when (type) {
        "string",
        "text",
        "integer",
        "billing_id",
        "confirmation_email" -> true

        else -> false
    }
}

/**
 * Each field whose errors value is non-empty adds its string form followed by "; ", so the result
 * keeps a trailing separator; with no errors it is an empty string.
 */
fun ArrayList<Field>.formatErrorMessages(): String {
    var errorMessages = ""

    for (errorField in this) {
        errorField.errors?.let {
            if(it.isNotEmpty()) {
                errorMessages += "${errorField.errors}; "
            }
        }
    }
    return errorMessages
}

/**
 * Checks if the single select value denotes a selected "option"
 */
fun String?.isSingleSelectValidValue() = !this.isNullOrEmpty() && this != "-1"
