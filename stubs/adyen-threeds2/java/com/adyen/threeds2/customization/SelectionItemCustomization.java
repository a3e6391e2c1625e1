/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.customization;

public class SelectionItemCustomization extends Customization {
    private String selectionIndicatorTintColor;
    private String highlightedBackgroundColor;
    private String borderColor;
    private int borderWidth = -1;

    public String getSelectionIndicatorTintColor() {
        return selectionIndicatorTintColor;
    }

    public void setSelectionIndicatorTintColor(String selectionIndicatorTintColor) {
        this.selectionIndicatorTintColor = selectionIndicatorTintColor;
    }

    public String getHighlightedBackgroundColor() {
        return highlightedBackgroundColor;
    }

    public void setHighlightedBackgroundColor(String highlightedBackgroundColor) {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
    }

    public String getBorderColor() {
        return borderColor;
    }

    public void setBorderColor(String borderColor) {
        this.borderColor = borderColor;
    }

    public int getBorderWidth() {
        return borderWidth;
    }

    public void setBorderWidth(int borderWidth) {
        this.borderWidth = borderWidth;
    }
}
