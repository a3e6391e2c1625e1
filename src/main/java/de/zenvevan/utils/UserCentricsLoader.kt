/*
 * Connects the app to the Usercentrics consent SDK. It initializes the SDK with a settings id from
 * application info, or with default options when there is none. Once the SDK reports ready, it
 * shows the first or second consent layer. Every SDK call waits on validateReadyState, and a
 * readiness failure is only logged. All consent results go through applyConsent, which sets the
 * analytics opt-out and the stored maps permission.
 */
package de.zenvevan.utils

import android.content.Context

import com.usercentrics.sdk.Usercentrics
import com.usercentrics.sdk.UsercentricsBanner
import com.usercentrics.sdk.UsercentricsOptions
import com.usercentrics.sdk.UsercentricsReadyStatus
import com.usercentrics.sdk.UsercentricsServiceConsent
import com.usercentrics.sdk.errors.UsercentricsError

import de.zenvevan.managers.ApplicationInfoManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

import timber.log.Timber

object UserCentricsLoader {
    /**
     * True only after setup has run, and reset sets it back to false. It is set before the
     * asynchronous readiness callback has finished.
     */
    var hasValidApiKeySet: Boolean = false

    fun configureUserCentricsPrivacyManager() {
        // A missing application info and a missing key both lead to reset.
        val usercentricsApiKey = ApplicationInfoManager.loadApplicationInfo()?.usercentricsApiKey
        if (usercentricsApiKey != null) {
            setup(apiKey = usercentricsApiKey)
        } else {
            reset()
        }
    }

    fun setup(apiKey: String) {

        val options = UsercentricsOptions(
            settingsId = apiKey,
        )


        Usercentrics.initialize(context = ApplicationProvider.context(), options = options)
        // Readiness arrives asynchronously, and this callback refreshes only the maps preference,
        // not the analytics flag.
        validateReadyState { result ->
            updateMapPermission(result.consents)
        }
        hasValidApiKeySet = true
    }

    fun reset() {
        // Without a key, the maps permission is forced on rather than taken from consents.
        Usercentrics.initialize(context = ApplicationProvider.context(), options = UsercentricsOptions())
        PreferencesManager.instance().mapsPermissionEnabled = true
        hasValidApiKeySet = false
    }

    fun showFirstLayerWhenReady(context: Context, onDecisionMade: () -> Unit = {}) {
        // When no consent needs collecting, the current consents are applied directly and
        // onDecisionMade never runs. It runs only after the first-layer banner responds.
        validateReadyState { result ->
            handleUserCentricsReadyAndPresentFirstLayerIfNecessary(result, context, onDecisionMade)
        }
    }

    fun showSecondLayerWhenReady(context: Context) {
        validateReadyState {
            showSecondLayer(context)
        }
    }

    /**
     * Callers get no callback at all when readiness fails.
     */
    private fun validateReadyState(onReadyStatus: (UsercentricsReadyStatus) -> Unit) {
        Usercentrics.isReady(
            onSuccess = { readyStatus: UsercentricsReadyStatus ->
                onReadyStatus.invoke(readyStatus)
            },
            onFailure = { error: UsercentricsError ->
                Timber.e("UserCentrics error status: $error")
            }
        )
    }

    private fun handleUserCentricsReadyAndPresentFirstLayerIfNecessary(it: UsercentricsReadyStatus, context: Context, onDecisionMade: () -> Unit) {
        if (it.shouldCollectConsent) {
            showFirstLayer(context, onDecisionMade)
        } else {
            applyConsent(it.consents)
        }
    }

    private fun showFirstLayer(context: Context, onDecisionMade: () -> Unit) {
        val banner = UsercentricsBanner(context = context)
        // A null response counts as disabled analytics and leaves the maps permission unchanged.
        banner.showFirstLayer { response ->
            applyConsent(response?.consents)
            // Notify that the user has made a decision
            onDecisionMade()
        }
    }

    private fun showSecondLayer(context: Context) {
        val banner = UsercentricsBanner(context = context)

        banner.showSecondLayer { response ->
            applyConsent(response?.consents)
        }
    }

    private fun applyConsent(consents: List<UsercentricsServiceConsent>?) {
        val userHasDisabledConsentForKnownServices = hasDisabledStateForKnownAnalyticsServices(consents)
        AnalyticsTrackingManager.updateAnalyticsConfirmation(userHasDisabledConsentForKnownServices)
        updateMapPermission(consents)

    }

    /**
     * A consent is known when its dataProcessor contains a listed word, ignoring case. Example:
     * [Firebase Crashlytics=false, Maps=true] yields true. With no known services, any disabled
     * consent yields true, and an empty list yields false.
     */
    private fun hasDisabledStateForKnownAnalyticsServices(consents: List<UsercentricsServiceConsent>?): Boolean {
        if (consents == null) {
            return true
        }

        val knownAnalyticsServices = consents.mapNotNull { consent ->
            val serviceType = UserCentricsDataProcessorWords.entries.firstOrNull {
                consent.dataProcessor.contains(it.word, ignoreCase = true)
            }
            serviceType?.let { type -> Pair(type, consent.status) }
        }

        if (knownAnalyticsServices.isEmpty()) {
            return if (consents.isEmpty()) {
                false
            } else {
                consents.any { !it.status }
            }
        }

        // Check if any known analytics service has a disabled state
        return knownAnalyticsServices.any { !it.second }
    }

    private fun updateMapPermission(consents: List<UsercentricsServiceConsent>?) {
        if (consents == null) {
            return
        }
        val mapsPermission = checkStatus(UserCentricsServiceType.MAPS.typeId, consents)
        PreferencesManager.instance().mapsPermissionEnabled = mapsPermission
    }

    private fun checkStatus(serviceId: String, consents: List<UsercentricsServiceConsent>): Boolean {
        // When the maps template id is absent from a non-null list, maps permission becomes false.
        val service: UsercentricsServiceConsent = consents.firstOrNull { consent: UsercentricsServiceConsent -> consent.templateId == serviceId } ?: return false
        return service.status
    }

    /**
     * The first matching word decides the pair's type, but either word marks the consent as known.
     */
    private enum class UserCentricsDataProcessorWords(val word: String) {
        ANALYTICS("analytics"),
        CRASHLYTICS("crashlytics")
    }

    private enum class UserCentricsServiceType(val typeId: String) {
        MAPS("S1pcEj_jZX")
    }
}
