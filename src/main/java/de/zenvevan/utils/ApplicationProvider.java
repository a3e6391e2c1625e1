/*
 * Sets up app-wide services when the process starts and exposes the application context and
 * package name through static accessors. onCreate runs the setup steps in a fixed order: Firebase
 * and analytics, date-time support, static fields, brand config, logging, database, image loading,
 * fonts and locale, lifecycle tracking, notification channels, maps and mobile keys. The static
 * context is first set in attachBaseContext to a locale-adjusted context, then replaced in
 * onCreate. This class registers itself with the shared lifecycle handler, so each return to the
 * foreground refreshes the time zone.
 */
package de.zenvevan.utils;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDexApplication;

import com.google.android.gms.maps.MapsInitializer;
import com.google.firebase.FirebaseApp;

import de.zenvevan.managers.ObjectsManager;
import de.zenvevan.services.database.DBHelper;
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingConstants;
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager;
import de.zenvevan.utils.brandConfig.BrandsConfig;
import de.zenvevan.utils.customFont.FontLoader;
import de.zenvevan.utils.notification.NotificationUtils;

import net.danlew.android.joda.JodaTimeAndroid;

import timber.log.Timber;

public class ApplicationProvider extends MultiDexApplication implements ApplicationLifecycleHandler.OnApplicationStateChangeListener {

    /**
     * Returned by context(). It holds the locale-updated base context after attachBaseContext,
     * getApplicationContext() after onCreate, and whatever setUpdatedLocaleContext passes later.
     * It is null until attachBaseContext runs.
     */
    private static Context sContext;

    /**
     * Set in onCreate and null before then; UtilsGUI uses it to build the settings "package:" URI.
     */
    private static String sApplicationPackage;

    /**
     * Created at class load, so listeners can be added at any time, but it only receives activity
     * events once onCreate registers it.
     */
    private static ApplicationLifecycleHandler mAppLifecycleHandler = new ApplicationLifecycleHandler();

    /**
     * Set to true only when onTrimMemory receives TRIM_MEMORY_UI_HIDDEN; nothing in this class
     * sets it back to false.
     */
    public static boolean isAppInBackground;
    public static Context context() {
        return sContext;
    }

    public static void setUpdatedLocaleContext(Context context) {
        sContext = context;
    }

    public static String appPackage() {
        return sApplicationPackage;
    }

    public static void addApplicationStateChangeListener(ApplicationLifecycleHandler.OnApplicationStateChangeListener onApplicationStateChangeListener) {
        mAppLifecycleHandler.addApplicationStateListener(onApplicationStateChangeListener);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Firebase is initialized before the Firebase tracker is added and the start screen is
        // tracked.
        FirebaseApp.initializeApp(this);
        AnalyticsTrackingManager.INSTANCE.addTracker(AnalyticsTrackingConstants.AnalyticsServiceType.FIREBASE);
        AnalyticsTrackingManager.INSTANCE.trackScreenName("App Start", "ApplicationProvider");

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);

        JodaTimeAndroid.init(this);

        // From here on, context() and appPackage() return these values.
        sContext = getApplicationContext();
        sApplicationPackage = getPackageName();

        BrandsConfig.setConfigOptions(false, "release");

        // Passing false plants no Timber tree, so Timber log calls produce no output.
        setupLogPrinters(false);

        DBHelper.INSTANCE.databaseSetup(this);

        ObjectsManager.INSTANCE.initPicasso(this);

        FontLoader.configureApplicationFonts(this);
        LocaleUtils.INSTANCE.updateContextLocaleIfNecessary(this);

        // Activity events now drive state notifications; adding this instance as a listener is
        // what makes onApplicationWillEnterForeground run.
        registerActivityLifecycleCallbacks(mAppLifecycleHandler);
        addApplicationStateChangeListener(this);

        NotificationUtils.createNotificationsChannels(this);

        MapsInitializer.initialize(getApplicationContext(), MapsInitializer.Renderer.LATEST, null);

        BluetoothFeaturesUtils.INSTANCE.setUpMobileKeysConnector();
    }

    public void setupLogPrinters(boolean enableLogging) {
        if (enableLogging) {
            Timber.plant(new Timber.DebugTree());
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);

        // The level is forwarded to the lifecycle handler before the background flag is checked.
        mAppLifecycleHandler.onTrimMemory(level);
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isAppInBackground = true;
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        sContext = newBase;
        // The assignment inside the argument replaces the raw base with the locale-updated
        // context, which also becomes this application's base context.
        super.attachBaseContext(sContext = LocaleUtils.INSTANCE.updateContextLocaleIfNecessary(newBase));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the locale after a configuration change; unlike attachBaseContext, the
        // returned context is not stored here.
        LocaleUtils.INSTANCE.updateContextLocaleIfNecessary(this);
    }

    @Override
    public void onApplicationDidEnterBackground() {

    }

    @Override
    public void onApplicationWillEnterForeground() {
        // Runs on each return to the foreground.
        TimeZoneManager.INSTANCE.updateTimeZoneAccordingToCheckedHotelIfPossible();
    }

    @Override
    public void onApplicationDidDestroyed() {

    }
}
