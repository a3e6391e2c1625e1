package de.zenvevan.presentation.components.model.preferences.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.zenvevan.R

/**
 * A preferences row with a switch: on while the setting is not [disabled]; a change of the switch
 * is stored in [disabled] and passed to [disabledStateChanged] (the new disabled value).
 */
class PreferenceCheckBoxItem(
    title: String?,
    details: String? = null,
    @DrawableRes icon: Int? = null,
    @ColorRes color: Int = R.color.color_primary_darker,
    var disabled: Boolean,
    val disabledStateChanged: (Boolean) -> Unit
) : Preference(title, details, icon, null, color, PreferenceActionType.NONE) {

    override val viewType: PreferenceViewType
        get() = PreferenceViewType.CHECK_BOX
}
