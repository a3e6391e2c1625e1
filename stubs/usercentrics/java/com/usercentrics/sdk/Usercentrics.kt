/* Stand-in for the Usercentrics consent SDK (com.usercentrics.sdk), which no registry here serves: only the members the app calls. */
package com.usercentrics.sdk

import android.content.Context
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import com.usercentrics.sdk.errors.UsercentricsError

/**
 * The consent manager. Without the Usercentrics cloud, the services of any settings id are the
 * ones in [SERVICES] (the template id of Google Maps is the real one). The user's decision is
 * stored on the device per settings id; until the user decides, no consent is given.
 */
object Usercentrics {

    /** A service of the privacy settings: its template id and the company / product processing the data. */
    internal class Service(val templateId: String, val dataProcessor: String)

    internal val SERVICES = listOf(
        Service("S1pcEj_jZX", "Google Maps"),
        Service("firebase-analytics", "Google Analytics for Firebase"),
        Service("firebase-crashlytics", "Firebase Crashlytics"),
        Service("uxcam", "UXCam"),
    )

    private var appContext: Context? = null
    private var options: UsercentricsOptions? = null
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Starts Usercentrics with the given settings; a later call replaces the settings. */
    fun initialize(context: Context, options: UsercentricsOptions) {
        appContext = context.applicationContext ?: context
        this.options = options
    }

    /**
     * Reports, on the main thread, once Usercentrics is ready: the current consents and whether
     * the user still has to decide. It fails without initialize or without a settings id.
     */
    fun isReady(onSuccess: (UsercentricsReadyStatus) -> Unit, onFailure: (UsercentricsError) -> Unit) {
        mainHandler.post {
            val store = consentStore()
            when {
                appContext == null || options == null -> onFailure(UsercentricsError("Usercentrics was not initialized"))
                store == null -> onFailure(UsercentricsError("Invalid settingsId: no settings to load"))
                else -> onSuccess(UsercentricsReadyStatus(!store.hasDecision(), store.consents()))
            }
        }
    }

    /** The stored decisions of the current settings; null before initialize or without a settings id. */
    internal fun consentStore(): ConsentStore? {
        val context = appContext ?: return null
        val settingsId = options?.settingsId
        if (settingsId.isNullOrBlank()) return null
        return ConsentStore(context.getSharedPreferences("usercentrics_$settingsId", Context.MODE_PRIVATE))
    }

    /** The user's decisions for one settings id, one flag per service template id. */
    internal class ConsentStore(private val preferences: SharedPreferences) {

        fun hasDecision(): Boolean = preferences.getBoolean(KEY_DECIDED, false)

        /** Consent is only given where the user gave it. */
        fun consents(): List<UsercentricsServiceConsent> = SERVICES.map { service ->
            UsercentricsServiceConsent(
                templateId = service.templateId,
                status = preferences.getBoolean(service.templateId, false),
                dataProcessor = service.dataProcessor,
            )
        }

        /** Stores the decision (template id to consent given) and returns the resulting consents. */
        fun save(statuses: Map<String, Boolean>): List<UsercentricsServiceConsent> {
            val editor = preferences.edit().putBoolean(KEY_DECIDED, true)
            SERVICES.forEach { editor.putBoolean(it.templateId, statuses[it.templateId] ?: false) }
            editor.commit()
            return consents()
        }

        fun saveAll(status: Boolean): List<UsercentricsServiceConsent> =
            save(SERVICES.associate { it.templateId to status })

        private companion object {
            const val KEY_DECIDED = "consent_decided"
        }
    }
}
