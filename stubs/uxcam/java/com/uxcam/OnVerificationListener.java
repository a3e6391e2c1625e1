/* Stand-in for the UXCam SDK (com.uxcam), which no registry here serves: only the members the app calls. */
package com.uxcam;

/** Told whether a started session was verified with the UXCam servers. */
public interface OnVerificationListener {
    void onVerificationSuccess();

    void onVerificationFailed(String errorMessage);
}
