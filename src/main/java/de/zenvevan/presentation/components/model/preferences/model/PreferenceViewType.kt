package de.zenvevan.presentation.components.model.preferences.model

import de.zenvevan.presentation.components.model.preferences.view.PreferenceCheckBoxView
import de.zenvevan.presentation.components.model.preferences.view.PreferenceItemView

/**
 * The row kinds of the preferences list and the [PreferenceView] that builds each.
 */
enum class PreferenceViewType(val preferenceView: PreferenceView<*>) {
    ITEM(PreferenceItemView()),
    CHECK_BOX(PreferenceCheckBoxView())
}
