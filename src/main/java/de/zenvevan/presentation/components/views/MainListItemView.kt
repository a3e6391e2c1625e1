package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import de.zenvevan.databinding.MainListItemViewBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.model.MainListItemViewModel

/**
 * One row of the content lists (activities, directory, offers, search): title with the favorite
 * and convention-code marks, time, place and, for bookable content, the availability text with
 * its coloured bubble. Lines without text are hidden.
 */
class MainListItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = MainListItemViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the row of the given model; every part is set, so recycled rows keep nothing old. */
    fun updateItem(viewModel: MainListItemViewModel) = binding.run {
        titleTextView.text = viewModel.title
        favoriteImageView.updateVisibility(viewModel.isFavorite)
        conventionCodeImageView.updateVisibility(viewModel.hasConventionCode)
        subtitleTextView.setTextOrHide(viewModel.subtitle)
        placeTextView.setTextOrHide(viewModel.placeName)

        val stateColor = viewModel.bookableStateColor
        val hasBookableState = !viewModel.bookableStateText.isNullOrEmpty()
        bookableStateLayout.updateVisibility(hasBookableState)
        bookableStateTextView.text = viewModel.bookableStateText
        if (stateColor != null) {
            bookableStateBubble.setColorFilter(ContextCompat.getColor(context, stateColor))
            bookableStateBubble.updateVisibility(true)
        } else {
            bookableStateBubble.clearColorFilter()
            bookableStateBubble.updateVisibility(false)
        }
    }

    companion object {
        /**
         * The imageStringUrl binding of the thumbnail layout (thumb_image_view): loads the url into
         * the image view, or clears it when there is none.
         */
        @JvmStatic
        @BindingAdapter("imageStringUrl")
        fun bindThumbImageUrl(imageView: AppCompatImageView, imageStringUrl: String?) {
            imageView.loadUrlImage(imageStringUrl)
        }
    }
}
