/*
 * Drawable helpers that recolor through a SRC_ATOP color filter and set alpha by enabled state.
 */
package de.zenvevan.extensions

import android.graphics.drawable.Drawable
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat

fun Drawable.changeColor(color: Int) {
    colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, BlendModeCompat.SRC_ATOP)
}

/**
 * Enabled means fully opaque (255); disabled uses alpha, which defaults to 100 out of 255.
 */
fun Drawable.changeAlphaForState(isEnabled: Boolean, alpha: Int = 100) {
    if (isEnabled) {
        this.alpha = 255
    } else {
        this.alpha = alpha
    }
}
