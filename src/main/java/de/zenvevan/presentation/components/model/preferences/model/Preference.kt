package de.zenvevan.presentation.components.model.preferences.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.zenvevan.R

/**
 * One row of the preferences list: its title, details text (hidden when empty), icon (a drawable,
 * or loaded from iconUrl without one), tint colour, the row kind that shows it ([viewType]) and
 * what a tap does ([actionType]).
 */
abstract class Preference(
    val title: String?,
    val details: String? = null,
    @DrawableRes val icon: Int? = null,
    val iconUrl: String? = null,
    @ColorRes val color: Int = R.color.color_primary_darker,
    val actionType: PreferenceActionType = PreferenceActionType.NONE
) {
    abstract val viewType: PreferenceViewType
}
