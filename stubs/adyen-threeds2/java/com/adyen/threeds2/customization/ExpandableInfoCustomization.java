/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.customization;

public class ExpandableInfoCustomization extends Customization {
    private String headingTextColor;
    private String headingTextFontName;
    private int headingTextFontSize;
    private String highlightedBackgroundColor;
    private String expandedStateIndicatorColor;
    private String borderColor;
    private int borderWidth = -1;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    public void setHeadingTextColor(String headingTextColor) {
        this.headingTextColor = headingTextColor;
    }

    public String getHeadingTextFontName() {
        return headingTextFontName;
    }

    public void setHeadingTextFontName(String headingTextFontName) {
        this.headingTextFontName = headingTextFontName;
    }

    public int getHeadingTextFontSize() {
        return headingTextFontSize;
    }

    public void setHeadingTextFontSize(int headingTextFontSize) {
        this.headingTextFontSize = headingTextFontSize;
    }

    public String getHighlightedBackgroundColor() {
        return highlightedBackgroundColor;
    }

    public void setHighlightedBackgroundColor(String highlightedBackgroundColor) {
        this.highlightedBackgroundColor = highlightedBackgroundColor;
    }

    public String getExpandedStateIndicatorColor() {
        return expandedStateIndicatorColor;
    }

    public void setExpandedStateIndicatorColor(String expandedStateIndicatorColor) {
        this.expandedStateIndicatorColor = expandedStateIndicatorColor;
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
