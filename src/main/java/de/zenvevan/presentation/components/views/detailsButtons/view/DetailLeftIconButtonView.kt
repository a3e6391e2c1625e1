package de.zenvevan.presentation.components.views.detailsButtons.view

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import de.zenvevan.R
import de.zenvevan.databinding.DetailsScreenButtonLeftIconViewBinding
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton

/**
 * An information row of a details screen, added to [parent]: the button's icon with its text on
 * the right. Clickable buttons (e.g. the map) run their action on a tap, then tell
 * [clickedListener].
 */
class DetailLeftIconButtonView(parent: ViewGroup, detailsButton: DetailsButton<*>) : DetailView {

    private val implementation =
        DetailGeneralViewImplementation<DetailsScreenButtonLeftIconViewBinding>(parent, R.layout.details_screen_button_left_icon_view)

    override val view: View = implementation.viewBinding.root
    override val imageView: ImageView = implementation.viewBinding.leftIconImageView
    override var clickedListener: DetailView.OnDetailButtonClickedListener? = null

    init {
        updateUI(detailsButton)
        implementation.setupClickListener(view, detailsButton, this)
        detailsButton.onInitialized(this)
    }

    override fun updateUI(detailsButton: DetailsButton<*>) {
        implementation.setupText(
            implementation.viewBinding.leftIconTextView,
            detailsButton.title,
            detailsButton.color,
            detailsButton.contentDescription
        )
        implementation.setupImage(imageView, detailsButton.imageDrawable, detailsButton.color)
    }
}
