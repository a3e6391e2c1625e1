/*
 * Picks the backend base URL and API key from the debug flag and build flavor, reading each URL
 * from string resources, and builds a name/version identifier; the static fields stay null until
 * setConfigOptions runs.
 */
package de.zenvevan.utils.brandConfig;

import android.content.res.Resources;

import de.zenvevan.R;
import de.zenvevan.utils.ApplicationProvider;
import de.zenvevan.utils.Utility;

import java.net.MalformedURLException;
import java.net.URL;

public class BrandsConfig {

    private static final String EXPERIMENTAL_BUILD_TYPE = "experimental";

    // Base URL
    public static URL BASE_URL;

    // API key
    public static String API_KEY;

    public static String APPLICATION_INFO;

    /**
     * isDebugMode is unboxed, so a null flag throws; the flavor counts only in debug mode, where
     * "experimental" picks the experimental URL and any other flavor the staging URL.
     */
    public static void setConfigOptions(Boolean isDebugMode, String  buildFlavor) {
        Resources res = ApplicationProvider.context().getResources();
        if (isDebugMode) {
            if(EXPERIMENTAL_BUILD_TYPE.equals(buildFlavor)){
                BASE_URL = createBaseUrl(res.getString(R.string.experimental_url));
                API_KEY = "YOUR_STAGING_API_KEY";
            }else{
                BASE_URL = createBaseUrl(res.getString(R.string.staging_url));
                API_KEY = "YOUR_STAGING_API_KEY";
            }

        } else {
            BASE_URL = createBaseUrl(res.getString(R.string.production_url));
            API_KEY = "YOUR_PRODUCTION_API_KEY";
        }
        // Keeps a trailing space, e.g. name "App" and version "1.2" give "App/1.2 ".
        APPLICATION_INFO = Utility.INSTANCE.getApplicationName()+"/"+Utility.INSTANCE.getApplicationVersion()+" ";
    }

    private static URL createBaseUrl(String baseUrl) {
        URL url = null;
        try {
            url = new URL(baseUrl);
        } catch (MalformedURLException e) {
            // an invalid URL leaves the base URL null
        }
        return url;
    }
}
