package de.zenvevan.extensions

import android.widget.ImageView
import de.zenvevan.utils.GlideApp
import de.zenvevan.managers.ApplicationInfoManager

/**
 * Loads the image at stringUrl into this view with Glide. A null or empty url clears the view and
 * stops a load still running for it, so a recycled row never shows an earlier row's image.
 */
fun ImageView.loadUrlImage(stringUrl: String?) {
    if (stringUrl.isNullOrEmpty()) {
        GlideApp.with(context).clear(this)
        setImageDrawable(null)
        return
    }
    GlideApp.with(context).load(stringUrl).into(this)
}

/**
 * Shows the app's logo (logoUrl of the application info's theme) in this view; without a theme or
 * logo url the view is cleared.
 */
fun ImageView.loadLogoFromAppInfoTheme() {
    loadUrlImage(ApplicationInfoManager.loadApplicationTheme()?.logoUrl)
}
