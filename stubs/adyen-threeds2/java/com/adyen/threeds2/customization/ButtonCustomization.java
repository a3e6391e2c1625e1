/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.customization;

public class ButtonCustomization extends Customization {
    private String backgroundColor;
    private int cornerRadius = -1;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(int cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
