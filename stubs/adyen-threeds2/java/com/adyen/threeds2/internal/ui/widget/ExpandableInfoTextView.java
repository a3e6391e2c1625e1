/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A heading with a state indicator above an info text that it shows or hides. */
public class ExpandableInfoTextView extends LinearLayout {
    private final LinearLayout header;
    private final ImageView stateIndicator;

    public ExpandableInfoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        header = new LinearLayout(context);
        stateIndicator = new ImageView(context);
        header.addView(new TextView(context));
        header.addView(stateIndicator);
        addView(header);
    }

    public void setHeaderBackgroundColor(int color) {
        header.setBackgroundColor(color);
    }

    public void setStateIndicatorColor(int color) {
        stateIndicator.setImageTintList(ColorStateList.valueOf(color));
    }
}
