package de.zenvevan.presentation.components.views.detailsButtons.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import de.zenvevan.R
import de.zenvevan.databinding.DetailsScreenCircleButtonBinding
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * A button of a details screen's action stack, added to [parent]: a round icon with the button's
 * title under it. A tap runs the button's action, then tells [clickedListener].
 */
class DetailCircleButtonView(parent: ViewGroup, detailsButton: DetailsButton<*>) : DetailView {

    private val implementation =
        DetailGeneralViewImplementation<DetailsScreenCircleButtonBinding>(parent, R.layout.details_screen_circle_button)

    override val view: View = implementation.viewBinding.root
    override val imageView: ImageView = implementation.viewBinding.circleButtonImageView
    override var clickedListener: DetailView.OnDetailButtonClickedListener? = null

    init {
        updateUI(detailsButton)
        implementation.setupClickListener(view, detailsButton, this)
        detailsButton.onInitialized(this)
    }

    override fun updateUI(detailsButton: DetailsButton<*>) {
        implementation.setupText(
            implementation.viewBinding.circleButtonTextView,
            detailsButton.title,
            detailsButton.color,
            detailsButton.contentDescription
        )
        implementation.setupImage(imageView, detailsButton.imageDrawable, detailsButton.color)
    }
}
