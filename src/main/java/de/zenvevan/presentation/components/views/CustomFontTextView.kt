package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import de.zenvevan.R
import de.zenvevan.utils.customFont.FontBinding

/**
 * The app's text view: shows its text in the app font (R.string.font_default, registered from the
 * assets by FontLoader) in the style the layout gives it (normal, bold, italic). Without that font
 * in the assets it keeps the system font.
 */
class CustomFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        if (!isInEditMode) {
            FontBinding.bindCustomFont(this, context.getString(R.string.font_default))
        }
    }
}
