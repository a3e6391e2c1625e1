/* Stand-in for the 3-D Secure SDK (com.adyen.threeds2), which no registry here serves: only the members the app calls. */
package com.adyen.threeds2.customization;

import java.util.EnumMap;
import java.util.Map;

/** The look of the challenge screens: one customization per part, each null when not set. */
public class UiCustomization {
    public enum ButtonType { VERIFY, CONTINUE, NEXT, CANCEL, RESEND, OPEN_OOB_APP }

    private final Map<ButtonType, ButtonCustomization> buttonCustomizations = new EnumMap<>(ButtonType.class);
    private ScreenCustomization screenCustomization;
    private ToolbarCustomization toolbarCustomization;
    private LabelCustomization labelCustomization;
    private TextBoxCustomization textBoxCustomization;
    private SelectionItemCustomization selectionItemCustomization;
    private ExpandableInfoCustomization expandableInfoCustomization;

    public ButtonCustomization getButtonCustomization(ButtonType buttonType) {
        return buttonCustomizations.get(buttonType);
    }

    /**
     * Stores the pair as given, and only a null button type fails here, with the
     * NullPointerException of EnumMap, whereas the SDK's method rejects null arguments with its
     * InvalidInputException.
     */
    public void setButtonCustomization(ButtonCustomization buttonCustomization, ButtonType buttonType) {
        buttonCustomizations.put(buttonType, buttonCustomization);
    }

    public ScreenCustomization getScreenCustomization() {
        return screenCustomization;
    }

    public void setScreenCustomization(ScreenCustomization screenCustomization) {
        this.screenCustomization = screenCustomization;
    }

    public ToolbarCustomization getToolbarCustomization() {
        return toolbarCustomization;
    }

    public void setToolbarCustomization(ToolbarCustomization toolbarCustomization) {
        this.toolbarCustomization = toolbarCustomization;
    }

    public LabelCustomization getLabelCustomization() {
        return labelCustomization;
    }

    public void setLabelCustomization(LabelCustomization labelCustomization) {
        this.labelCustomization = labelCustomization;
    }

    public TextBoxCustomization getTextBoxCustomization() {
        return textBoxCustomization;
    }

    public void setTextBoxCustomization(TextBoxCustomization textBoxCustomization) {
        this.textBoxCustomization = textBoxCustomization;
    }

    public SelectionItemCustomization getSelectionItemCustomization() {
        return selectionItemCustomization;
    }

    public void setSelectionItemCustomization(SelectionItemCustomization selectionItemCustomization) {
        this.selectionItemCustomization = selectionItemCustomization;
    }

    public ExpandableInfoCustomization getExpandableInfoCustomization() {
        return expandableInfoCustomization;
    }

    public void setExpandableInfoCustomization(ExpandableInfoCustomization expandableInfoCustomization) {
        this.expandableInfoCustomization = expandableInfoCustomization;
    }
}
