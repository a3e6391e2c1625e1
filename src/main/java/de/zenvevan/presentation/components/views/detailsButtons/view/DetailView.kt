package de.zenvevan.presentation.components.views.detailsButtons.view

import android.view.View
import android.widget.ImageView
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * The view of one [DetailsButton] on a details screen: [view] is the tappable row or circle (in an
 * action stack its tag holds the button's index), [imageView] its icon.
 */
interface DetailView {
    val view: View
    val imageView: ImageView

    /** Told after a button's own action ran, e.g. to track the tap. */
    var clickedListener: OnDetailButtonClickedListener?

    /** Shows the button's current title, icon and colour. */
    fun updateUI(detailsButton: DetailsButton<*>)

    interface OnDetailButtonClickedListener {
        fun onDetailButtonClicked(detailsButton: DetailsButton<*>)
    }
}
