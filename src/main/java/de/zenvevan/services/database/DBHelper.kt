/*
 * Sets up Realm as the app's local database at startup and moves stored schemas forward to the
 * current version. databaseSetup initialises Realm and builds a configuration with the schema
 * version and the migration lambda. If a build marker kept in preferences is below a threshold,
 * the configuration is also set to delete the database; the configuration is then installed as the
 * default. Opening the default instance runs the migration if one is needed, which sets
 * migrationPerformed for the cache check that follows. The provideCustomDBMigration preference
 * links the delete path to the restore path: it is set before deletion and used after setup to
 * restore the user token and checked hotel from the Volley cache before that cache is cleared.
 */
package de.zenvevan.services.database

import android.app.Application
import android.util.Log
import de.zenvevan.data.user.User
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.managers.UserManager
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.webservice.response.HotelRestResponse
import de.zenvevan.services.webservice.volley.VolleyManager
import de.zenvevan.utils.LogPrinter
import io.realm.Realm
import io.realm.RealmConfiguration
import io.realm.RealmMigration
import io.realm.log.RealmLog
import timber.log.Timber

/**
 * DB Helper class, handles DB configuration and migration between version on Realm bases
 *
 */
object DBHelper {
    /**
     * Set only inside the migration lambda, so it is true only after Realm ran a migration in this
     * process; clearVolleyCacheIfNecessary reads it and must therefore run after the first
     * getDefaultInstance.
     */
    private var migrationPerformed = false
    /**
     * Passed as schemaVersion; the migration lambda has steps keyed on stored versions 0 through
     * 10, so a new schema change needs a new step for the old value and a raise here.
     */
    private var DATABASE_VERSION = 11L
    //use new version if full db migration need to be performed
    private const val BUILD_VERSION_WHERE_FULL_DB_DELETE_NECESSARY = 308

    /**
     * Initialise realm service with database config and migration method
     * @param application current application
     */
    fun databaseSetup(application: Application) {
        // Realm.init must come before any RealmConfiguration is built.
        Realm.init(application)
        RealmLog.setLevel(Log.DEBUG)

        // The builder stays unbuilt so validateIfNecessaryFullDbDelete can still add
        // deleteRealmIfMigrationNeeded before build is called.
        val realmConfiguration = RealmConfiguration.Builder().schemaVersion(DATABASE_VERSION).migration(migration).compactOnLaunch()

        // delete db if the last known build version is lower than BUILD_VERSION_WHERE_FULL_DB_DELETE_NECESSARY
        validateIfNecessaryFullDbDelete(realmConfiguration)

        // Building here fixes the delete setting; changes made to the builder after this point are
        // not applied.
        Realm.setDefaultConfiguration(realmConfiguration.build())

        // Opening the default instance makes Realm run any pending migration now, so
        // migrationPerformed is current when the cache check runs; use closes the instance
        // afterwards.
        Realm.getDefaultInstance().use {
            //Migration performed -> clear volley cache
            clearVolleyCacheIfNecessary()
        }

        //restore user and checked hotel from Volley Cache after a full DB delete
        provideCustomPersistenceAfterDBMigrationWasPerformed()
    }


    private fun validateIfNecessaryFullDbDelete(realmConfiguration: RealmConfiguration.Builder) {
        val lastKnownBuildVersionWhereFullDBDeleteWasPerformed = PreferencesManager.instance().lastKnownBuildVersionWhereFullDBDeleteWasPerformed
        // Example: a stored value of 200 is neither 672 nor at least 308, so the database is
        // marked for deletion; once 672 is stored, later launches skip this branch.
        if (lastKnownBuildVersionWhereFullDBDeleteWasPerformed != 672 && lastKnownBuildVersionWhereFullDBDeleteWasPerformed < BUILD_VERSION_WHERE_FULL_DB_DELETE_NECESSARY) {
            // Set before deletion so provideCustomPersistenceAfterDBMigrationWasPerformed restores
            // state, and so clearVolleyCacheIfNecessary leaves the cache alone until the checked
            // hotel has been read from it.
            PreferencesManager.instance().provideCustomDBMigration = true
            // With this set, Realm deletes the file instead of calling the migration lambda when
            // the schema does not match, so migrationPerformed stays false on that path.
            realmConfiguration.deleteRealmIfMigrationNeeded()
            // The marker is written before the database is opened.
            PreferencesManager.instance().lastKnownBuildVersionWhereFullDBDeleteWasPerformed = 672
            LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("FULL DB scheme should be deleted for current build version " + 672 + " -> from previous build version " + lastKnownBuildVersionWhereFullDBDeleteWasPerformed + " => new db version restarted from scratch= " + DATABASE_VERSION + ": deleteRealmIfMigrationNeeded was called")
        }
    }

    private fun provideCustomPersistenceAfterDBMigrationWasPerformed() {
        // Runs only once per deletion, because the flag is reset before the restore starts.
        if (PreferencesManager.instance().provideCustomDBMigration) {
            PreferencesManager.instance().provideCustomDBMigration = false
            restorePreviousAppStateFromVolleyCache()
            // The cache is cleared only after the checked hotel has been read from it.
            clearVolleyCache()
        }
    }

    /**
     * Clears VolleyCache.
     */
    private fun clearVolleyCache() {
        VolleyManager.instance().clearCache()
        LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("Volley cache deleted")
    }

    /**
     * Clears VolleyCache, if DB migration was performed and no custom DB migration is pending
     */
    private fun clearVolleyCacheIfNecessary() {
        val provideCustomDBMigration = PreferencesManager.instance().provideCustomDBMigration
        val shouldNotProvideCustomDbMigrationAndRestoreCheckedHotelFromVolleyCache = !provideCustomDBMigration
        // Clears only when a migration ran and no restore is pending; on the delete path the
        // restore step clears the cache itself after reading it.
        if (migrationPerformed && !provideCustomDBMigration) {
            clearVolleyCache()
        }
        Timber.e("clearVolleyCacheIfNecessary migrationPerformed=$migrationPerformed + shouldNotProvideCustomDbMigrationAndRestoreCheckedHotelFromVolleyCache=$shouldNotProvideCustomDbMigrationAndRestoreCheckedHotelFromVolleyCache")
    }

    /**
     * Puts back the "checked hotel" and current user info from the Volley cache
     */
    private fun restorePreviousAppStateFromVolleyCache() {

        //Restore Current User
        val userToken = PreferencesManager.instance().userToken
        // Only the stored token is restored, and only when it is present.
        if (userToken != null) UserManager.user = User(userToken)

        //Restore Checked Hotel
        val checkedHotelRestServerModel = VolleyManager.instance().getCache(CallbackType.HOTEL_CHECKED, HotelRestResponse::class.java)
        val checkedHotel = checkedHotelRestServerModel?.hotel

        // When nothing is cached, the hotel held in memory stays as it is.
        if (checkedHotel != null) {
            //if restored the checked hotel is set to memory
            HotelManager.checkedHotel = checkedHotel
        }

        // Logs the slug, or null when no hotel was restored.
        LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("====>>> Previous checked hotel " + if (checkedHotel != null) checkedHotel.slug else null)
    }

    /*
     * Steps the schema up one version at a time until the current version is reached
     */
    private val migration = RealmMigration { realm, oldVersion, newVersion ->
        val schema = realm.schema

        // oldVersion is a read-only parameter, so this copy is advanced by each step and the later
        // if blocks run in turn; a stored version of 8 runs steps 8, 9 and 10 in one call.
        var mutableOldVersion = oldVersion
        if (mutableOldVersion == 0L) {
            // get returns null when the class is absent, and the safe call then skips the change.
            schema.get("LoginProviderExtrasRealm")?.removeField("tuiBlueCookie")
            schema.get("LoginProviderExtrasRealm")?.removeField("slug")
            schema.get("LoginProviderExtrasRealm")?.addField("uid", String::class.java)
            schema.get("BuffetWinnerRealm")?.removeField("superlike")
            schema.get("BuffetConfigRealm")?.addField("statisticsHeadline", String::class.java)
            schema.get("BuffetMatchRealm")?.addField("section", String::class.java)

            schema.get("AccountRealm")?.addField("email", String::class.java)

            // The new class gets its fields through the chained calls and is referenced as an
            // object field from UserStayRealm before it is marked embedded.
            val stayExtraRealm = schema.create("UserStayExtraDataRealm")?.addField("arrival", String::class.java)
                    ?.addField("bookingId", String::class.java)
                    ?.addField("departure", String::class.java)
                    ?.addField("hotelMatchId", String::class.java)
                    ?.addField("hotelname", String::class.java)

            schema.get("UserStayRealm")?.addRealmObjectField("extraData", stayExtraRealm)
            stayExtraRealm?.isEmbedded = true
            mutableOldVersion++
        }
        if (mutableOldVersion == 1L) {

            schema.get("ApplicationInfoThemeRealm")?.addField("logoUrl", String::class.java)

            mutableOldVersion++
        }
        if (mutableOldVersion == 2L) {

            val fieldTypedValueOption = schema.create("FieldOptionTypedValueRealm")
                    ?.addField("id", String::class.java)
                    ?.addField("selected", Boolean::class.java)
            // Marks id as required on the option class.
            fieldTypedValueOption?.setRequired("id", true)

            val fieldTypedValue = schema.create("FieldTypedValueRealm")
                    ?.addField("id", String::class.java)
                    ?.addField("typedValue", String::class.java)
            // Options are stored as a list of the option class, which is marked embedded only
            // after this list field links it to a parent.
            fieldTypedValue?.addRealmListField("options", fieldTypedValueOption)
            // id becomes the primary key, so values must be unique per object.
            fieldTypedValue?.addPrimaryKey("id")

            fieldTypedValueOption?.isEmbedded = true

            mutableOldVersion++
        }
        if (mutableOldVersion == 3L) {

            schema.get("ApplicationInfoRealm")?.addField("uxCamApiKey", String::class.java)

            mutableOldVersion++
        }
        if (mutableOldVersion == 4L) {

            schema.get("OfferWebsiteRealm")?.addField("urlTarget", String::class.java)
            schema.get("WebsiteRealm")?.addField("urlTarget", String::class.java)

            mutableOldVersion++
        }
        if (mutableOldVersion == 5L) {

            schema.get("ApplicationInfoRealm")?.addField("usercentricsApiKey", String::class.java)

            mutableOldVersion++
        }
        if (mutableOldVersion == 6L) {

            schema.get("ApplicationInfoThemeRealm")?.addField("tileBackgroundUrl", String::class.java)
            schema.get("ApplicationInfoThemeRealm")?.addField("detailScreenBackgroundUrl", String::class.java)

            mutableOldVersion++
        }
        if (mutableOldVersion == 7L) {

            val userChat = schema.create("UserChatRealm")
                    ?.addField("token", String::class.java)
                    ?.addField("topic", String::class.java)
            // The chat class is linked from UserRealm before it is marked embedded, as in the
            // earlier steps.
            schema.get("UserRealm")?.addRealmObjectField("chat", userChat)
            userChat?.isEmbedded = true

            val chatMessage = schema.create("ChatMessageRealm")
                    ?.addField("id", Long::class.java)
                    ?.addField("text", String::class.java)
                    ?.addField("sentAt", String::class.java)
                    ?.addField("createdBy", String::class.java)
            // Messages are keyed by their numeric id.
            chatMessage?.addPrimaryKey("id")

            val chatState = schema.create("ChatStateRealm")
                    ?.addField("id", Long::class.java)
                    ?.addField("lastTypedMessage", String::class.java)
            // Chat state is keyed by its numeric id.
            chatState?.addPrimaryKey("id")

            val availabilityTextsForDisplay = schema.get("AvailabilityTextsForDisplayRealm")
            availabilityTextsForDisplay?.removeField("bookButtonIcon")

            mutableOldVersion++
        }
        if (mutableOldVersion == 8L) {

            // Fields that point at the classes removed below are dropped first, so no remaining
            // field refers to a removed class.
            schema.get("HotelRealm")?.removeField("isPcCaddieEnabled")
            schema.get("DirectoryFolderRealm")?.removeField("childrenPcCaddiePages")

            schema.remove("PcCaddiePageRealm")
            // Same order for the beacon classes: the referencing fields go before
            // BeaconShowIntervalRealm, BeaconZoneRealm and EstimoteRealm are removed.
            schema.get("HotelRealm")?.removeField("estimote")
            schema.get("BeaconZoneRealm")?.removeField("showBetween")
            schema.remove("BeaconShowIntervalRealm")
            schema.remove("BeaconZoneRealm")
            schema.remove("EstimoteRealm")

            schema.get("ApplicationInfoRealm")?.removeField("showConventionLoginAtStartup")

            mutableOldVersion++
        }
        if (mutableOldVersion == 9L) {

            schema.get("PageRealm")?.addField("websiteLabel", String::class.java)

            val intercom = schema.create("IntercomKeysRealm")
                    ?.addField("appId", String::class.java)
                    ?.addField("androidApiKey", String::class.java)
                    ?.addField("bookingSurveyId", String::class.java)
                    ?.addField("guestJourneySurveyId", String::class.java)
                    ?.addField("shoppingCartSurveyId", String::class.java)
                    ?.addField("chatSurveyId", String::class.java)

            // The intercom keys class is linked from ApplicationInfoRealm and then marked
            // embedded.
            schema.get("ApplicationInfoRealm")?.addRealmObjectField("intercom", intercom)
            intercom?.isEmbedded = true

            val surveys = schema.create("IntercomSurveysRealm")
                    ?.addField("id", Int::class.java)
                    ?.addRealmListField("presentedSurveys", String::class.java)
            surveys?.addPrimaryKey("id")

            mutableOldVersion++
        }
        // The last step does not advance the copy because no step follows it; a step for version
        // 11 needs an increment added here.
        if (mutableOldVersion == 10L) {

            schema.get("ChatMessageRealm")
                    ?.addField("hasContent", Boolean::class.java)
                    ?.addField("contentTitle", String::class.java)
                    ?.addField("contentIconUrl", String::class.java)
                    ?.addField("contentDeeplink", String::class.java)

        }

        // Set whenever Realm calls this lambda, whatever versions it steps through.
        @Suppress("UNUSED_VALUE")
        migrationPerformed = true
        // Logs the original oldVersion parameter, not the advanced copy.
        LogPrinter.printLogsOnCrashlyticsAndConsoleDebug("Realm migration performed from $oldVersion -> $newVersion")
    }
}
