/*
 * Builds privacy statement links for the checked hotel and adds app and analytics query parameters
 * to certain external URLs before they are opened.
 */
package de.zenvevan.utils

import android.app.Activity
import android.net.Uri
import de.zenvevan.managers.HotelManager
import de.zenvevan.managers.PreferencesManager

object PrivacyStatementUtils {
    enum class PrivacyAnchor(val anchor: String) {
        APP_GENERAL("#app-general"),
        PINBOARD("#app-pinboard"),
        BOOKING("#app-booking")
    }

    /**
     * Appends the anchor as a fragment, e.g. a statement URL ending in /privacy becomes
     * /privacy#app-booking.
     */
    fun createPrivacyFormattedLink(privacyAnchor: PrivacyAnchor): String {
        return HotelManager.checkedHotel?.privacyStatementUrl + privacyAnchor.anchor
    }

    fun displayPrivacyScreen(fromActivity: Activity, privacyAnchor: PrivacyAnchor) {
        val url = createPrivacyFormattedLink(privacyAnchor)
        Utility.browseWebPage(fromActivity, url)
    }

    private fun requiresAnalyticsSetup(url: String): Boolean {
        // Plain substring match, so a domain fragment anywhere in the URL, including its path or
        // query, counts.
        CustomAnalyticsUrlDomains.values().forEach {
            if (url.contains(it.domain)) {
                return true
            }
        }

        return false;
    }

    fun addUrlParamsIfNecessary(url: String?): String? {
        return url?.let {
            // A matching URL gains view=app and analytics_enabled, which is true unless tracking
            // is disabled in preferences. Other URLs come back unchanged, and null stays null.
            if (requiresAnalyticsSetup(it)) return Uri.parse(it).buildUpon()
                .appendQueryParameter("view", "app")
                .appendQueryParameter("analytics_enabled", (!PreferencesManager.instance().isGATrackingDisabled).toString())
                .build().toString()
            else it
        }
    }

    enum class CustomAnalyticsUrlDomains(val domain: String) {
        TUI_BLUE_LINK("tui-blue."),
        ROBINSON_LINK("robinson.com"),
        ROBINSON_SHOP_LINK("robinson-shop.com"),
        TUI_MAGIC_LIFE_LINK("magiclife.com")
    }
}
