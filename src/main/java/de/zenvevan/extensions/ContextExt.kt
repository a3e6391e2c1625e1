/*
 * Picks a text color: the disabled color only when disabled is true, otherwise enabledColorId, so
 * null counts as enabled.
 */
package de.zenvevan.extensions

import android.content.Context
import androidx.core.content.ContextCompat
import de.zenvevan.R

fun Context.getFieldDisabledColorOrDefault(
    disabled: Boolean?,
    enabledColorId: Int = R.color.black
): Int {
    return if (disabled == true) {
        ContextCompat.getColor(this, R.color.field_disabled_text_color)
    } else {
        ContextCompat.getColor(this, enabledColorId)
    }
}
