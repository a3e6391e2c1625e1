/*
 * Hands every argument straight to Preference and fixes the row kind to ITEM, so
 * PreferenceViewType builds it with PreferenceItemView.
 */
package de.zenvevan.presentation.components.model.preferences.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.zenvevan.R

/**
 * A plain preferences row (icon, title, details); a tap runs its [actionType].
 */
class PreferenceItem(
    title: String?,
    details: String? = null,
    @DrawableRes icon: Int? = null,
    iconUrl: String? = null,
    @ColorRes color: Int = R.color.color_primary_darker,
    actionType: PreferenceActionType = PreferenceActionType.NONE
) : Preference(title, details, icon, iconUrl, color, actionType) {

    /**
     * Computed on each read rather than stored, and the same for every instance.
     */
    override val viewType: PreferenceViewType
        get() = PreferenceViewType.ITEM
}
