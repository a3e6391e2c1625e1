/* Stand-in for the UXCam SDK (com.uxcam), which no registry here serves: only the members the app calls. There is no recording backend; it keeps the session state and what would have been sent. */
package com.uxcam;

import com.uxcam.datamodel.UXConfig;
import com.uxcam.screenshot.model.UXCamOcclusion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The UXCam session: started with a configuration, opted in or out, fed events, screen names and user properties. */
public final class UXCam {
    private static UXConfig configuration;
    private static final List<UXCamOcclusion> occlusions = new ArrayList<>();
    private static final List<OnVerificationListener> verificationListeners = new ArrayList<>();
    private static final Map<String, String> userProperties = new HashMap<>();
    private static final List<String> events = new ArrayList<>();
    private static String currentScreenName;
    private static boolean optedOut;

    private UXCam() {
    }

    /** Hides what the occlusion describes from the recording; applies to sessions started afterwards too. */
    public static synchronized void applyOcclusion(UXCamOcclusion occlusion) {
        if (occlusion != null) occlusions.add(occlusion);
    }

    /** Starts a session with the configuration's app key. */
    public static synchronized void startWithConfiguration(UXConfig config) {
        configuration = config;
    }

    public static synchronized void optOutOverall() {
        optedOut = true;
    }

    public static synchronized void optInOverall() {
        optedOut = false;
    }

    /** Records a named event with its properties, unless the user opted out or no session was started. */
    public static synchronized void logEvent(String eventName, Map<String, Object> properties) {
        if (isRecording() && eventName != null) events.add(eventName);
    }

    /** Names the screen the following recording belongs to. */
    public static synchronized void tagScreenName(String screenName) {
        if (isRecording()) currentScreenName = screenName;
    }

    public static synchronized void setUserProperty(String key, String value) {
        if (isRecording() && key != null) userProperties.put(key, value);
    }

    /** The listener hears when the session has been verified with the UXCam servers (which this stand-in never reaches). */
    public static synchronized void addVerificationListener(OnVerificationListener listener) {
        if (listener != null) verificationListeners.add(listener);
    }

    /** The link to the current session's recording; null without a verified session. */
    public static synchronized String urlForCurrentSession() {
        return null;
    }

    private static boolean isRecording() {
        return configuration != null && !optedOut;
    }
}
