package de.zenvevan.utils.customFont;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * The layouts' customFont binding: sets the registered font of that key (see FontLoader) in the
 * view's current style. An unknown key leaves the view's font as it is.
 */
public final class FontBinding {

    private FontBinding() {
    }

    @BindingAdapter("customFont")
    public static void bindCustomFont(TextView textView, String fontKey) {
        Typeface current = textView.getTypeface();
        int style = current == null ? Typeface.NORMAL : current.getStyle();
        Typeface typeface = FontLoader.getTypefaceUsingFontKey(fontKey, style);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
    }
}
