/*
 * Stores the app's settings and remembered values as typed properties over one private
 * SharedPreferences file. Each getter reads its key with a fixed default, and each setter writes
 * through edit().apply(), which updates the in-memory values at once and writes to disk in the
 * background. instance() builds a new wrapper on every call, but Android returns the same
 * SharedPreferences object for the same file name, so all wrappers share one state. The location
 * is kept as two string keys.
 */
package de.zenvevan.managers

import android.content.Context
import android.content.SharedPreferences
import android.location.Location
import de.zenvevan.utils.ApplicationProvider
import java.util.Locale

/**
 * The app's settings and small remembered values, kept in one SharedPreferences file.
 */
class PreferencesManager private constructor(private val preferences: SharedPreferences) {

    /**
     * Null when no token was saved; setting null removes the key, as putString with a null value
     * does.
     */
    var userToken: String?
        get() = preferences.getString(KEY_USER_TOKEN, null)
        set(value) = preferences.edit().putString(KEY_USER_TOKEN, value).apply()

    /** The language the user picked; null while the device language applies. */
    var preferenceCustomLanguageIdentifier: String?
        get() = preferences.getString(KEY_CUSTOM_LANGUAGE, null)
        set(value) = preferences.edit().putString(KEY_CUSTOM_LANGUAGE, value).apply()

    /** The language of the content requested from the backend. */
    val userLanguage: String
        get() = preferenceCustomLanguageIdentifier ?: Locale.getDefault().language

    /**
     * Reads false until it is first set.
     */
    var provideCustomDBMigration: Boolean
        get() = preferences.getBoolean(KEY_CUSTOM_DB_MIGRATION, false)
        set(value) = preferences.edit().putBoolean(KEY_CUSTOM_DB_MIGRATION, value).apply()

    /**
     * Reads 0 until a build version is stored.
     */
    var lastKnownBuildVersionWhereFullDBDeleteWasPerformed: Int
        get() = preferences.getInt(KEY_FULL_DB_DELETE_VERSION, 0)
        set(value) = preferences.edit().putInt(KEY_FULL_DB_DELETE_VERSION, value).apply()

    /**
     * The only flag here that reads true until it is set.
     */
    var isScheduleFavoriteActivitiesEnabled: Boolean
        get() = preferences.getBoolean(KEY_SCHEDULE_FAVORITES, true)
        set(value) = preferences.edit().putBoolean(KEY_SCHEDULE_FAVORITES, value).apply()

    /**
     * Reads false until it is set to true.
     */
    var wasPinboardIntroductionDisplayed: Boolean
        get() = preferences.getBoolean(KEY_PINBOARD_INTRODUCTION, false)
        set(value) = preferences.edit().putBoolean(KEY_PINBOARD_INTRODUCTION, value).apply()

    /** Whether the hotel chat's onboarding dialog was confirmed once, so it is not shown again. */
    var wasChatOnboardingDisplayed: Boolean
        get() = preferences.getBoolean(KEY_CHAT_ONBOARDING, false)
        set(value) = preferences.edit().putBoolean(KEY_CHAT_ONBOARDING, value).apply()

    /**
     * Null until a registration id is stored; setting null removes the key.
     */
    var preferenceCloudMessageRegistrationId: String?
        get() = preferences.getString(KEY_CLOUD_MESSAGE_ID, null)
        set(value) = preferences.edit().putString(KEY_CLOUD_MESSAGE_ID, value).apply()

    /**
     * Kept under its own key, apart from isGATrackingDisabled; both read false until set, so each
     * can be set without the other.
     */
    var isGATrackingConfirmed: Boolean
        get() = preferences.getBoolean(KEY_TRACKING_CONFIRMED, false)
        set(value) = preferences.edit().putBoolean(KEY_TRACKING_CONFIRMED, value).apply()

    var isGATrackingDisabled: Boolean
        get() = preferences.getBoolean(KEY_TRACKING_DISABLED, false)
        set(value) = preferences.edit().putBoolean(KEY_TRACKING_DISABLED, value).apply()

    var mapsPermissionEnabled: Boolean
        get() = preferences.getBoolean(KEY_MAPS_PERMISSION, false)
        set(value) = preferences.edit().putBoolean(KEY_MAPS_PERMISSION, value).apply()

    /**
     * Read back by isLocationPermissionDecided; apply() returns Unit, so this function does too.
     */
    fun setLocationPermissionDecided(decided: Boolean) =
        preferences.edit().putBoolean(KEY_LOCATION_PERMISSION_DECIDED, decided).apply()

    /**
     * Read back by isNotificationsPermissionDecided in the same way.
     */
    fun setNotificationsPermissionDecided(decided: Boolean) =
        preferences.edit().putBoolean(KEY_NOTIFICATIONS_PERMISSION_DECIDED, decided).apply()

    /** True once the user chose to enable or reject location in the permission details screen. */
    fun isLocationPermissionDecided(): Boolean =
        preferences.getBoolean(KEY_LOCATION_PERMISSION_DECIDED, false)

    /** True once the user chose to enable or reject notifications in the permission details screen. */
    fun isNotificationsPermissionDecided(): Boolean =
        preferences.getBoolean(KEY_NOTIFICATIONS_PERMISSION_DECIDED, false)

    /** The last known location; -1, -1 when there is none. */
    fun getPreferenceUserLocation(): Location = Location("preferences").apply {
        // Each coordinate is stored as a string: a stored "52.5" becomes 52.5, and a missing key
        // becomes -1.0.
        latitude = preferences.getString(KEY_LATITUDE, null)?.toDouble() ?: -1.0
        longitude = preferences.getString(KEY_LONGITUDE, null)?.toDouble() ?: -1.0
    }

    /** Null forgets the stored location. */
    fun savePreferenceUserLocation(location: Location?) {
        // Both keys go through one editor, so they are applied together; a null location writes
        // null to both, which removes them, and getPreferenceUserLocation then returns -1, -1.
        preferences.edit()
            .putString(KEY_LATITUDE, location?.latitude?.toString())
            .putString(KEY_LONGITUDE, location?.longitude?.toString())
            .apply()
    }

    /**
     * These strings are the key names in the stored file; changing one makes existing installs
     * read that property's default.
     */
    companion object {
        /**
         * Name of the file that instance() opens; a different name would start from an empty file.
         */
        private const val PREFERENCES_NAME = "zenvevan_preferences"
        private const val KEY_USER_TOKEN = "user_token"
        private const val KEY_CUSTOM_LANGUAGE = "custom_language_identifier"
        private const val KEY_CUSTOM_DB_MIGRATION = "provide_custom_db_migration"
        private const val KEY_FULL_DB_DELETE_VERSION = "full_db_delete_build_version"
        private const val KEY_SCHEDULE_FAVORITES = "schedule_favorite_activities"
        private const val KEY_PINBOARD_INTRODUCTION = "pinboard_introduction_displayed"
        private const val KEY_CHAT_ONBOARDING = "chat_onboarding_displayed"
        private const val KEY_CLOUD_MESSAGE_ID = "cloud_message_registration_id"
        private const val KEY_TRACKING_CONFIRMED = "ga_tracking_confirmed"
        private const val KEY_TRACKING_DISABLED = "ga_tracking_disabled"
        private const val KEY_MAPS_PERMISSION = "maps_permission_enabled"
        private const val KEY_LOCATION_PERMISSION_DECIDED = "location_permission_decided"
        private const val KEY_NOTIFICATIONS_PERMISSION_DECIDED = "notifications_permission_decided"
        private const val KEY_LATITUDE = "user_location_latitude"
        private const val KEY_LONGITUDE = "user_location_longitude"

        @JvmStatic
        fun instance(): PreferencesManager = PreferencesManager(
            ApplicationProvider.context().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
        )
    }
}
