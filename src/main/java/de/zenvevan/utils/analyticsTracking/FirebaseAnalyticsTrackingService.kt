/*
 * Each call is handed straight to Firebase Analytics, whose instance is looked up from the
 * application context on every access, so nothing is cached here. setUpAnalyticsTracking applies
 * the stored consent before anything else. Opting out switches off Firebase's own collection; the
 * track calls below are still passed on.
 */
package de.zenvevan.utils.analyticsTracking

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import de.zenvevan.extensions.toBundle
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.ApplicationProvider

/**
 * Sends the app's analytics to Firebase Analytics. Screens are logged as Firebase's screen_view
 * event with the screen's name and class.
 */
object FirebaseAnalyticsTrackingService : AnalyticsTrackingService {

    private val firebaseAnalytics: FirebaseAnalytics
        get() = FirebaseAnalytics.getInstance(ApplicationProvider.context())

    override fun setUpAnalyticsTracking() {
        // The stored consent decides right away whether anything is collected.
        updateOptOutStatus(PreferencesManager.instance().isGATrackingDisabled)
    }

    override fun updateOptOutStatus(disabled: Boolean) {
        // The flag is inverted, so passing true turns collection off.
        firebaseAnalytics.setAnalyticsCollectionEnabled(!disabled)
    }

    override fun trackEvent(name: String, params: HashMap<String, Any>) {
        // The map becomes a Bundle through the project's toBundle extension.
        firebaseAnalytics.logEvent(name, params.toBundle())
    }

    override fun trackScreenName(screenName: String, screenClass: String) {
        // Screen views go out as an ordinary logged event, not through a separate screen call.
        firebaseAnalytics.logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            bundleOf(
                FirebaseAnalytics.Param.SCREEN_NAME to screenName,
                FirebaseAnalytics.Param.SCREEN_CLASS to screenClass
            )
        )
    }

    override fun setUserId(token: String?) {
        firebaseAnalytics.setUserId(token)
    }

    override fun setCustomUserProperty(key: String, value: String?) {
        firebaseAnalytics.setUserProperty(key, value)
    }
}
