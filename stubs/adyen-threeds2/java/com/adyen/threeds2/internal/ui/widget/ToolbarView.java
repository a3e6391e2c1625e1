/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The challenge screen's bar: a title and a cancel button. */
public class ToolbarView extends LinearLayout {
    private final TextView title;
    private final Button cancelButton;

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        title = new TextView(context);
        cancelButton = new Button(context);
        addView(title);
        addView(cancelButton);
    }

    public TextView getTitleView() {
        return title;
    }

    public Button getCancelButton() {
        return cancelButton;
    }

    public void setTitle(CharSequence text) {
        title.setText(text);
    }

    public void setTitleTextColor(int color) {
        title.setTextColor(color);
    }

    public void setTitleTypeface(Typeface typeface) {
        title.setTypeface(typeface);
    }

    public void setTitleFontSize(int size) {
        title.setTextSize(size);
    }

    public void setCancelButtonText(CharSequence text) {
        cancelButton.setText(text);
    }

    public void setCancelButtonTextColor(int color) {
        cancelButton.setTextColor(color);
    }

    public void setCancelButtonTextTypeface(Typeface typeface) {
        cancelButton.setTypeface(typeface);
    }
}
