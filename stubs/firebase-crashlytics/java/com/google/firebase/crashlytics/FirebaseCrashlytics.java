/* Stand-in for Firebase Crashlytics (com.google.firebase.crashlytics), which is not on the class path here: only the members the app calls. There is no crash-report backend; it keeps the values reports would carry. */
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Crash reporting: key/value pairs attached to the next crash report. */
public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final Map<String, String> customKeys = new HashMap<>();
    private final List<String> logs = new ArrayList<>();

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    /** Attaches the value under the key to crash reports; a later value for the same key replaces it. */
    public synchronized void setCustomKey(String key, String value) {
        if (key != null) customKeys.put(key, value);
    }

    /** Adds the message to the log that goes with the next crash report. */
    public synchronized void log(String message) {
        logs.add(message);
    }
}
