package de.zenvevan.utils.analyticsTracking

/**
 * One analytics backend (Firebase, UXCam) that [AnalyticsTrackingManager] forwards its calls to.
 */
interface AnalyticsTrackingService {
    /** Starts the backend; called once each time the tracker is added. */
    fun setUpAnalyticsTracking()

    /** True stops all collection, false resumes it. */
    fun updateOptOutStatus(disabled: Boolean)

    /** Sends the named event; params holds the category and, when given, the label and value. */
    fun trackEvent(name: String, params: HashMap<String, Any>)

    fun trackScreenName(screenName: String, screenClass: String)

    /** A null token clears the user id. */
    fun setUserId(token: String?)

    fun setCustomUserProperty(key: String, value: String?)
}
