package de.zenvevan.presentation.components.views.detailsButtons.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

/**
 * One button of a details screen's action stack (call, e-mail, website, map ...) acting on a
 * target object of type T. A button is only added to the stack when it is valid, e.g. a call
 * button needs a phone number.
 *
 * The view showing it (a [DetailView]) shows its [title] (read out as [contentDescription] when
 * set) and its [imageDrawable] (no image when null), both in the colour resource [color].
 */
abstract class DetailsButton<T>(
    val targetObject: T? = null,
    var title: String? = null,
    @DrawableRes val imageDrawable: Int? = null,
    var contentDescription: String? = null,
    @ColorRes val color: Int = R.color.color_primary_darker
) {

    /** True when the button has what it needs to be shown and to act. */
    abstract fun isValid(): Boolean

    /** False for buttons that only show information; their view takes no taps. */
    open fun isClickable(): Boolean = true

    /** What a tap on the button's view does. */
    open fun performClickAction(view: DetailView) {}

    /** Called once the view shows the button, e.g. to mark a state on it. */
    open fun onInitialized(view: DetailView) {}

    /** The analytics event a tap on the button is tracked with; null tracks nothing. */
    open fun defaultTracking(): String? = null
}
