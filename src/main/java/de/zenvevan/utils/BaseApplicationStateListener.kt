package de.zenvevan.utils

/**
 * An ApplicationLifecycleHandler.OnApplicationStateChangeListener that ignores every change;
 * listeners override only the changes they care about (e.g. coming back to the foreground).
 */
open class BaseApplicationStateListener : ApplicationLifecycleHandler.OnApplicationStateChangeListener {
    override fun onApplicationDidDestroyed() {}

    override fun onApplicationDidEnterBackground() {}

    override fun onApplicationWillEnterForeground() {}
}
