/* Stand-in for the UXCam SDK (com.uxcam), which no registry here serves: only the members the app calls. */
package com.uxcam.screenshot.model;

/** Hides every text field from the recording. */
public final class UXCamOccludeAllTextFields extends UXCamOcclusion {

    public UXCamOccludeAllTextFields(Builder builder) {
    }

    public static final class Builder {
    }
}
