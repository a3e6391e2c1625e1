/*
 * Reads EditText content and returns null instead of an empty string.
 */
package de.zenvevan.extensions

import android.widget.EditText

fun EditText.getStringValue(): String? = when {
    text.isNullOrEmpty() -> null
    else -> text.toString()
}
