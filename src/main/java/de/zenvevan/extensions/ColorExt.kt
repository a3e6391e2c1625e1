/*
 * Color helpers: a luminance below 0.6 counts as dark, and color strings that cannot be parsed
 * fall back to black.
 */
package de.zenvevan.extensions

import android.graphics.Color
import androidx.core.graphics.ColorUtils

fun Int.isDarkColor(): Boolean {
    return ColorUtils.calculateLuminance(this) < 0.6
}

fun String.parseHexColor(): Int {
    return try {
        Color.parseColor(this)
    } catch (iae: IllegalArgumentException) {
        Color.BLACK
    }
}
