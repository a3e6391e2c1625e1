/*
 * Forwards analytics calls to the tracking services registered in one shared map keyed by service
 * type. addTracker sets a service up before storing it, and removeTracker opts it out before
 * dropping it. Each tracking call first checks shouldNotTrack, then sends the same data to every
 * registered service.
 */
package de.zenvevan.utils.analyticsTracking

import de.zenvevan.data.BaseObjects
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants.AnalyticsServiceType
import timber.log.Timber

object AnalyticsTrackingManager {
    /**
     * Keyed by type, so each type has at most one entry; adding a type again replaces it.
     */
    private val enabledTrackers = hashMapOf<AnalyticsServiceType, AnalyticsTrackingService>()

    /**
     * Setup runs before storing, so no service is reached before it is set up; re-adding a type
     * runs setup again.
     */
    fun addTracker(type: AnalyticsServiceType) {
        val service = createServiceByType(type)
        service.setUpAnalyticsTracking()
        enabledTrackers[type] = service
    }
    fun removeTracker(type: AnalyticsServiceType) {
        // Opts out first because once removed the manager can no longer reach this service to
        // change its opt-out state.
        enabledTrackers[type]?.updateOptOutStatus(true)
        enabledTrackers.remove(type)
    }
    
    fun updateAnalyticsConfirmation(isTrackingDisabled: Boolean) {
        val preferencesManager = PreferencesManager.instance()
        // Marks the choice as confirmed whether the user enabled or disabled tracking.
        preferencesManager.isGATrackingConfirmed = true
        preferencesManager.isGATrackingDisabled = isTrackingDisabled
        updateOptOutStatus(isTrackingDisabled)
    }
    private fun updateOptOutStatus(isTrackingDisabled: Boolean) {
        for ((_, service) in enabledTrackers) {
            service.updateOptOutStatus(isTrackingDisabled)
        }
    }

    /**
     * A null label or value is left out; for example ("Menu", "open", label = "x") sends event
     * open with params {category=Menu, label=x}.
     */
    fun trackEvent(category: String, name: String, label: String? = null, value: String? = null) {
        if (shouldNotTrack()) return
        val params = hashMapOf<String, Any>()
        params["category"] = category
        label?.let { params["label"] = label }
        value?.let { params["value"] = value }
        logEventProperties(name, params)
        for ((_, service) in enabledTrackers) {
            service.trackEvent(name, params)
        }
    }
    fun trackObjectEvent(
        baseObjectsCategory: Any,
        categoryPrefix: String?,
        action: String,
        label: String?,
        value: String?
    ) {
        val categoryName = getCategoryNameForObject(baseObjectsCategory)
        // A class named Restaurant with prefix "Fav" gives category "Fav Restaurant"; a null
        // prefix gives "Restaurant".
        val prefix = if (categoryPrefix == null) "" else "$categoryPrefix "
        trackEvent("$prefix$categoryName", action, label, value)
    }
    
    fun trackScreenName(screenName: String, screenClass: String) {
        if (shouldNotTrack()) return
        logScreenProperties(screenName, screenClass)
        for ((_, service) in enabledTrackers) {
            service.trackScreenName(screenName, screenClass)
        }
    }
    
    fun trackDetailsScreenForBaseObject(baseObject: BaseObjects, title: String?) {
        val categoryName = getCategoryNameForObject(baseObject)
        trackDetailsScreen(categoryName, title)
    }
    fun trackDetailsScreen(detailsScreenName: String, title: String?) {
        // For example ("Restaurant", "Pool") gives screen name "Restaurant Detail - Pool" with
        // screen class "Restaurant".
        val screenName = String.format("%s Detail - %s", detailsScreenName, title)
        trackScreenName(screenName, detailsScreenName)
    }
    
    fun setUserId(token: String?) {
        if (shouldNotTrack()) return
        for ((_, service) in enabledTrackers) {
            service.setUserId(token)
        }
    }
    fun setCustomUserProperty(key: AnalyticsTrackingConstants.UserProperty, value: String?) {
        if (shouldNotTrack()) return
        for ((_, service) in enabledTrackers) {
            service.setCustomUserProperty(key.value, value)
        }
    }

    private fun createServiceByType(type: AnalyticsServiceType): AnalyticsTrackingService {
        // Each type maps to a singleton object, so re-adding a type reuses the same instance.
        return when(type) {
            AnalyticsServiceType.FIREBASE -> FirebaseAnalyticsTrackingService
            AnalyticsServiceType.UX_CAM -> UXCamAnalyticsTrackingService
        }
    }
    private fun getCategoryNameForObject(baseObjects: Any): String {
        return baseObjects.javaClass.simpleName
    }
    private fun shouldNotTrack(): Boolean {
        // True when the user disabled tracking or no service is registered; either case also skips
        // the log output.
        return PreferencesManager.instance().isGATrackingDisabled || enabledTrackers.isEmpty()
    }

    private fun logEventProperties(action: String, params: HashMap<String, Any>) {
        Timber.e("++++++ action = $action")
        Timber.e("++++++ params = $params")
    }
    private fun logScreenProperties(screenName: String, screenClass: String) {
        Timber.e("++++++ Screen Name = $screenName")
        Timber.e("++++++ Screen Class = $screenClass")
    }
}
