package de.zenvevan.utils

import android.graphics.Typeface
import androidx.compose.ui.text.font.FontFamily
import de.zenvevan.R
import de.zenvevan.utils.customFont.FontLoader

/**
 * The app font for Compose screens: the font registered under R.string.font_default (see
 * [FontLoader], fonts from assets/fonts), like the views' customFont binding. The platform default
 * family while the app has no such font.
 */
val fontFamily: FontFamily
    get() {
        val typeface = ApplicationProvider.context()?.let { context ->
            FontLoader.getTypefaceUsingFontKey(context.getString(R.string.font_default), Typeface.NORMAL)
        } ?: return FontFamily.Default
        return ComposeFontCache.familyOf(typeface)
    }

/** The same as [fontFamily], for callers that ask for it as a function. */
@JvmName("appFontFamily")
fun getFontFamily(): FontFamily = fontFamily

/** One FontFamily per loaded typeface, so recompositions get the same instance. */
private object ComposeFontCache {
    private var typeface: Typeface? = null
    private var family: FontFamily = FontFamily.Default

    @Synchronized
    fun familyOf(typeface: Typeface): FontFamily {
        if (typeface !== this.typeface) {
            this.typeface = typeface
            family = FontFamily(typeface)
        }
        return family
    }
}
