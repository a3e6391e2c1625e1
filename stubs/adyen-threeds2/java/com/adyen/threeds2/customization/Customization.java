/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.customization;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;

/** Text settings shared by the customizations; colours are "#RRGGBB" or "#AARRGGBB". */
public class Customization {
    private String textColor;
    private String textFontName;
    private int textFontSize;

    public String getTextColor() {
        return textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getTextFontName() {
        return textFontName;
    }

    public void setTextFontName(String textFontName) {
        this.textFontName = textFontName;
    }

    public int getTextFontSize() {
        return textFontSize;
    }

    public void setTextFontSize(int textFontSize) {
        this.textFontSize = textFontSize;
    }

    /** The colour, or null when none is given or it doesn't parse. */
    public static Integer parseHexColorCode(String hexColorCode) {
        if (TextUtils.isEmpty(hexColorCode)) {
            return null;
        }
        try {
            return Color.parseColor(hexColorCode);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /** The font of that family name, or null when no name is given. */
    public static Typeface parseTypeface(Context context, String fontName) {
        return TextUtils.isEmpty(fontName) ? null : Typeface.create(fontName, Typeface.NORMAL);
    }
}
