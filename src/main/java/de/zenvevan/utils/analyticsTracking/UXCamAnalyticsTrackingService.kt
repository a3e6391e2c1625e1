/*
 * Wraps the UXCam SDK as one tracking service and passes events, screen names and user properties
 * straight to it. Setup builds the configuration from the stored API key, applies occlusion to all
 * text fields and starts the session. It then links verified sessions to crash reports and finally
 * applies the stored opt-out preference.
 */
package de.zenvevan.utils.analyticsTracking

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.uxcam.OnVerificationListener
import com.uxcam.UXCam
import com.uxcam.datamodel.UXConfig
import com.uxcam.screenshot.model.UXCamOccludeAllTextFields
import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.PreferencesManager

object UXCamAnalyticsTrackingService : AnalyticsTrackingService {
    override fun setUpAnalyticsTracking() {
        val uxCamApiKey = ApplicationInfoManager.loadApplicationInfo()?.uxCamApiKey
        val uxConfig: UXConfig = UXConfig.Builder(uxCamApiKey)
            .enableAutomaticScreenNameTagging(false)
            .enableImprovedScreenCapture(true)
            .build()
        
        UXCam.applyOcclusion(
            UXCamOccludeAllTextFields(
                UXCamOccludeAllTextFields.Builder()
            )
        )
        
        UXCam.startWithConfiguration(uxConfig)
        
        setUpFirebaseCrashlytics()
        
        // Runs after start, so a user who opted out earlier is opted out of the new session.
        updateOptOutStatus(PreferencesManager.instance().isGATrackingDisabled)
    }
    
    override fun updateOptOutStatus(disabled: Boolean) {
        if (disabled) {
            UXCam.optOutOverall()
        } else {
            UXCam.optInOverall()
        }
    }
    
    override fun trackEvent(name: String, params: HashMap<String, Any>) {
        UXCam.logEvent(name, params)
    }
    override fun trackScreenName(screenName: String, screenClass: String) {
        // Only the screen name is passed on; the screen class is not used.
        UXCam.tagScreenName(screenName)
    }
    
    /**
     * Does nothing, so user ids are not sent to UXCam.
     */
    override fun setUserId(token: String?) {}
    override fun setCustomUserProperty(key: String, value: String?) {
        UXCam.setUserProperty(key, value)
    }
    
    
    private fun setUpFirebaseCrashlytics() {
        // Attach the UXCam session link to crash reports once the session is verified
        UXCam.addVerificationListener(object : OnVerificationListener {
            override fun onVerificationSuccess() {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("UXCam: Session Recording link", UXCam.urlForCurrentSession())
            }

            // A failed verification adds no crash-report key.
            override fun onVerificationFailed(errorMessage: String) {}
        })
    }
}
