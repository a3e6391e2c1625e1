/* Stand-in for Firebase Analytics (com.google.firebase.analytics.FirebaseAnalytics), which is not on the class path here (only firebase-common/messaging are): the members the app calls. There is no analytics backend; it keeps what would be sent while collection is enabled. */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The app's analytics: logged events, the user id and user properties. */
public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> loggedEvents = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();
    private String userId;
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    /** The one instance of the app. */
    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** While disabled, nothing is collected. */
    public synchronized void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Logs an event by name with its parameters (may be null). */
    public synchronized void logEvent(String name, Bundle params) {
        if (collectionEnabled && name != null) loggedEvents.add(name);
    }

    /** Null clears the user id. */
    public synchronized void setUserId(String id) {
        if (collectionEnabled) userId = id;
    }

    /** A null value removes the property. */
    public synchronized void setUserProperty(String name, String value) {
        if (!collectionEnabled || name == null) return;
        if (value == null) userProperties.remove(name);
        else userProperties.put(name, value);
    }

    /** Names of events Firebase knows. */
    public static class Event {
        public static final String SCREEN_VIEW = "screen_view";

        protected Event() {
        }
    }

    /** Names of parameters Firebase knows. */
    public static class Param {
        public static final String SCREEN_NAME = "screen_name";
        public static final String SCREEN_CLASS = "screen_class";

        protected Param() {
        }
    }
}
