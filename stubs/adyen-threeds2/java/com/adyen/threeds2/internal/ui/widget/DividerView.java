/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.internal.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

/** A line of a colour and a thickness, across (HORIZONTAL) or down (VERTICAL). */
public class DividerView extends View {
    public enum Orientation { HORIZONTAL, VERTICAL }

    private Orientation orientation = Orientation.HORIZONTAL;
    private int color;
    private int thickness = 1;

    public DividerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Orientation getOrientation() {
        return orientation;
    }

    public void setColor(int color) {
        this.color = color;
        invalidate();
    }

    public int getColor() {
        return color;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
        requestLayout();
    }

    public int getThickness() {
        return thickness;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (orientation == Orientation.HORIZONTAL) {
            setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), thickness);
        } else {
            setMeasuredDimension(thickness, getDefaultSize(0, heightMeasureSpec));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(color);
    }
}
