/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.customization;

public class LabelCustomization extends Customization {
    private String headingTextColor;
    private String headingTextFontName;
    private int headingTextFontSize;
    private String inputLabelTextColor;
    private String inputLabelTextFontName;
    private int inputLabelTextFontSize;

    public String getHeadingTextColor() {
        return headingTextColor;
    }

    /**
     * Keeps the string unchecked, as do the other setters here, while the SDK's setter throws
     * InvalidInputException for a colour that is not a valid hex code.
     */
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

    public String getInputLabelTextColor() {
        return inputLabelTextColor;
    }

    public void setInputLabelTextColor(String inputLabelTextColor) {
        this.inputLabelTextColor = inputLabelTextColor;
    }

    public String getInputLabelTextFontName() {
        return inputLabelTextFontName;
    }

    public void setInputLabelTextFontName(String inputLabelTextFontName) {
        this.inputLabelTextFontName = inputLabelTextFontName;
    }

    public int getInputLabelTextFontSize() {
        return inputLabelTextFontSize;
    }

    public void setInputLabelTextFontSize(int inputLabelTextFontSize) {
        this.inputLabelTextFontSize = inputLabelTextFontSize;
    }
}
