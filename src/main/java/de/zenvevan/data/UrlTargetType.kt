package de.zenvevan.data

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import timber.log.Timber

/**
 * Where a website's URL opens, as the backend's "url_target" says: inside the app, on the website
 * details screen, or in the device's browser.
 */
enum class UrlTargetType {
    INTERNAL,
    EXTERNAL;

    /**
     * Opens [url] in the browser for [EXTERNAL]; for [INTERNAL] runs [openInApp], which shows the
     * in-app screen. A missing URL opens nothing outside the app.
     */
    fun decideNavigation(url: String?, context: Context, openInApp: () -> Unit) {
        when (this) {
            INTERNAL -> openInApp()
            EXTERNAL -> {
                if (url.isNullOrBlank()) return
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Timber.e(e, "No browser for %s", url)
                }
            }
        }
    }

    companion object {
        private val EXTERNAL_TARGETS = setOf("external", "_blank", "browser")

        /** "external" (also "_blank" or "browser", in any case) gives EXTERNAL, anything else INTERNAL. */
        @JvmStatic
        fun create(urlTarget: String?): UrlTargetType =
            if (urlTarget?.trim()?.lowercase() in EXTERNAL_TARGETS) EXTERNAL else INTERNAL
    }
}
