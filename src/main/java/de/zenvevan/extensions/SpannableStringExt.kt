package de.zenvevan.extensions

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.MetricAffectingSpan
import de.zenvevan.R
import de.zenvevan.utils.customFont.FontLoader

/**
 * Sets the app font (R.string.font_default) on the whole text, e.g. for menu titles, which no
 * CustomFontTextView draws. Without that font the text keeps the default one.
 */
fun SpannableString.setSpanOfCustomFont(context: Context) {
    val typeface = FontLoader.getTypefaceUsingFontKey(context.getString(R.string.font_default), Typeface.NORMAL) ?: return
    setSpan(CustomTypefaceSpan(typeface), 0, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
}

/** Draws and measures the text it covers with typeface. */
private class CustomTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {
    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.typeface = typeface
    }
}
