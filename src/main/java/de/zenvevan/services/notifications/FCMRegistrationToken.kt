package de.zenvevan.services.notifications

import com.google.firebase.messaging.FirebaseMessaging
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.utils.UrbanAirshipUtils
import timber.log.Timber

/**
 * The device's Firebase Cloud Messaging registration token. The last token the app saw is kept in
 * the preferences (preferenceCloudMessageRegistrationId); when Firebase hands out a different one,
 * it is stored, passed on to the push provider and the caller is told, so it can register the
 * device with the backend again.
 */
class FCMRegistrationToken {

    /**
     * Asks Firebase for the current token. [onTokenChanged] runs (on the main thread, where
     * Firebase delivers) only when the token differs from the stored one. Without a set-up
     * Firebase app (no google-services configuration), nothing happens.
     */
    fun registerOnCloudMessage(onTokenChanged: () -> Unit) {
        val firebaseMessaging = try {
            FirebaseMessaging.getInstance()
        } catch (e: IllegalStateException) {
            Timber.w("Firebase is not set up, no cloud messages: ${e.message}")
            return
        }

        firebaseMessaging.token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Timber.w(task.exception, "Fetching the FCM registration token failed")
                return@addOnCompleteListener
            }
            val token = task.result ?: return@addOnCompleteListener
            if (updateToken(token)) {
                onTokenChanged()
            }
        }
    }

    companion object {
        /**
         * Stores the token and passes it to the push provider when it differs from the stored one.
         * Returns true when it was new.
         */
        fun updateToken(token: String): Boolean {
            val preferences = PreferencesManager.instance()
            if (preferences.preferenceCloudMessageRegistrationId == token) return false
            preferences.preferenceCloudMessageRegistrationId = token
            UrbanAirshipUtils.updateFirebaseToken(token)
            return true
        }
    }
}
