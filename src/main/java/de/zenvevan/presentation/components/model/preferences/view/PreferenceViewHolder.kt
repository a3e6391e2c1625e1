/*
 * Caches a preference row's icon, title and details views and applies the styling shared by the
 * row builders.
 */
package de.zenvevan.presentation.components.model.preferences.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.presentation.components.model.preferences.model.Preference
import de.zenvevan.utils.ApplicationProvider

open class PreferenceViewHolder {
    internal lateinit var title: TextView
    internal lateinit var details: TextView
    internal lateinit var imageView: ImageView

    fun defaultStyling(preference: Preference) {
        // One tint colour is resolved from the preference's color resource and applied to both the
        // icon and the title text.
        val iconTint = ContextCompat.getColor(ApplicationProvider.context(), preference.color)

        val icon = preference.icon
        if (icon != null) {
            imageView.setImageResource(icon)
        } else {
            // A local icon resource takes precedence, and the URL is loaded only when icon is
            // null.
            imageView.loadUrlImage(preference.iconUrl)
        }
        imageView.setColorFilter(iconTint)

        title.setText(preference.title)
        title.setTextColor(iconTint)

        details.text = preference.details
        details.visibility = if (details.text.isNotEmpty()) View.VISIBLE else View.GONE
    }
}
