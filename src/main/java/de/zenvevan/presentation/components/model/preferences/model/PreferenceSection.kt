package de.zenvevan.presentation.components.model.preferences.model

/**
 * A group of the preferences list under its title (no header when the title is empty).
 */
class PreferenceSection(
    val title: String?,
    val items: ArrayList<Preference> = ArrayList()
)
