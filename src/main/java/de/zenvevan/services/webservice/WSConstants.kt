package de.zenvevan.services.webservice

import de.zenvevan.utils.brandConfig.BrandsConfig

/**
 * Values sent with every backend request.
 */
object WSConstants {

    /**
     * The User-Agent header: the app's name and version followed by the platform, for example
     * "Zenvevan/1.0 Android 14". Made at the first request, after BrandsConfig was set up at start.
     */
    @JvmField
    val HEADER_USER_AGENT_VALUE: String =
        (BrandsConfig.APPLICATION_INFO ?: "") + "Android " + android.os.Build.VERSION.RELEASE
}
