/*
 * Infers whether the whole app is in the foreground or background from its activities' lifecycle
 * callbacks, and tells registered listeners when that changes. Activity callbacks only record the
 * last reported state. The foreground event fires in onActivityStarted, while the background and
 * destroyed events fire only from onTrimMemory. That method must be called by the owner, because
 * this class does not implement ComponentCallbacks2.
 */
package de.zenvevan.utils

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.os.Bundle

import java.lang.ref.WeakReference

class ApplicationLifecycleHandler : Application.ActivityLifecycleCallbacks {
    interface OnApplicationStateChangeListener {
        fun onApplicationDidDestroyed()
        fun onApplicationDidEnterBackground()
        fun onApplicationWillEnterForeground()
    }

    /**
     * Weak references do not keep listeners alive. Cleared entries stay in the list and are
     * skipped when notifying.
     */
    private val listeners = ArrayList<WeakReference<OnApplicationStateChangeListener>>()
    /**
     * Starts as BACKGROUND, so the first started activity fires the foreground event.
     */
    private var mAppCurrentState = AppState.BACKGROUND

    /**
     * One state is shared by all activities, so it reflects whichever activity reported last.
     */
    private var mActivityCurrentState = ActivityState.UNKNOWN

    override fun onActivityPaused(activity: Activity) {
        mActivityCurrentState = ActivityState.PAUSED
    }

    override fun onActivityResumed(activity: Activity) {
        mActivityCurrentState = ActivityState.RESUMED
    }

    override fun onActivityStarted(activity: Activity) {
        //Hinweis onResume ist oder nach onStart
        if (mActivityCurrentState == ActivityState.UNKNOWN || mActivityCurrentState == ActivityState.STOPPED || mActivityCurrentState == ActivityState.CREATED) {
            // When switching activities, the new one starts after the old one pauses but before it
            // stops, so the state is CREATED here while the app is still in the foreground and no
            // foreground event fires.
            if (mAppCurrentState == AppState.BACKGROUND) {
                applicationWillEnterForeground()
                mAppCurrentState = AppState.FOREGROUND
            }
        }
        mActivityCurrentState = ActivityState.STARTED
    }

    override fun onActivityDestroyed(activity: Activity) {
        mActivityCurrentState = ActivityState.DESTROYED
    }

    override fun onActivityStopped(activity: Activity) {
        mActivityCurrentState = ActivityState.STOPPED
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        mActivityCurrentState = ActivityState.CREATED
    }

    fun onTrimMemory(level: Int) {
        val isThresholdReached = level >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
        // A level of TRIM_MEMORY_UI_HIDDEN or higher, while the last activity is stopped or
        // paused, counts as entering the background. The FOREGROUND check keeps the event from
        // firing twice.
        if ((mActivityCurrentState == ActivityState.STOPPED || mActivityCurrentState == ActivityState.PAUSED) && isThresholdReached && mAppCurrentState == AppState.FOREGROUND) {
            applicationDidEnterBackground()
            mAppCurrentState = AppState.BACKGROUND
            return
        }
        // Unlike the branch above, this one does not require FOREGROUND. Resetting to BACKGROUND
        // lets the next started activity report the foreground again.
        if (mActivityCurrentState == ActivityState.DESTROYED && isThresholdReached) {
            applicationDidDestroyed()
            mAppCurrentState = AppState.BACKGROUND
        }
    }

    private fun applicationDidDestroyed() {
        for (listener in listeners) {
            val onApplicationStateChangeListener = listener.get()
            onApplicationStateChangeListener?.onApplicationDidDestroyed()
        }
    }

    private fun applicationDidEnterBackground() {
        for (listener in listeners) {
            val onApplicationStateChangeListener = listener.get()
            onApplicationStateChangeListener?.onApplicationDidEnterBackground()
        }
    }

    private fun applicationWillEnterForeground() {
        for (listener in listeners) {
            val onApplicationStateChangeListener = listener.get()
            onApplicationStateChangeListener?.onApplicationWillEnterForeground()
        }
    }

    fun addApplicationStateListener(listener: OnApplicationStateChangeListener) {
        // The list is not checked for duplicates, so a listener added twice is notified twice.
        listeners.add(WeakReference(listener))
    }

    private enum class ActivityState {
        UNKNOWN, CREATED, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    private enum class AppState {
        FOREGROUND, BACKGROUND
    }
}
