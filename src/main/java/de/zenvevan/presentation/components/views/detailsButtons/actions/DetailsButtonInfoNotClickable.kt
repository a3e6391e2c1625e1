package de.zenvevan.presentation.components.views.detailsButtons.actions

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * An information line of a details screen (opening times, place, availability): its text with an
 * optional icon, in the given colour resource (the default colour when null). It takes no taps
 * and is only shown when it has a text.
 */
class DetailsButtonInfoNotClickable(
    text: String?,
    @DrawableRes imageDrawable: Int? = null,
    @ColorRes color: Int? = null
) : DetailsButton<String>(text, text, imageDrawable, null, color ?: R.color.color_primary_darker) {

    override fun isValid(): Boolean = !title.isNullOrEmpty()

    override fun isClickable(): Boolean = false
}
