package de.zenvevan.presentation.components.model.preferences.model

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * Builds (or fills a recycled) row of the preferences list for one kind of [Preference].
 */
interface PreferenceView<T : Preference> {
    fun getPreferenceView(
        preference: T,
        layoutInflater: LayoutInflater,
        itemView: View?,
        parent: ViewGroup?,
    ): View
}
