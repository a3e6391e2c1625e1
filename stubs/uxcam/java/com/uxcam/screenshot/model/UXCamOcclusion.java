/* Stand-in for the UXCam SDK (com.uxcam), which no registry here serves: only the members the app calls. */
package com.uxcam.screenshot.model;

/** Something the recording hides. */
public abstract class UXCamOcclusion {
}
