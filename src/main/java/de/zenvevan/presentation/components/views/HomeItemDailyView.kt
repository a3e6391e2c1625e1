package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.R
import de.zenvevan.databinding.WelcomeHomeDailyViewBinding
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.extensions.updateVisibility

/**
 * One row of the home screen's daily list: a star (favourite activity) or a tick (booking), the
 * start time, title and place, and the convention-code mark. Empty texts are hidden.
 */
class HomeItemDailyView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = WelcomeHomeDailyViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun update(viewModel: HomeItemDailyViewModel) = binding.run {
        dailyTypeImageView.setImageResource(
            when (viewModel.type) {
                HomeItemDailyViewModel.Type.STARRED -> R.drawable.ic_favorite
                HomeItemDailyViewModel.Type.BOOKED -> R.drawable.ic_check_circle_outline
            }
        )
        dailyStartDateTextView.setTextOrHide(viewModel.startDateFormatted)
        dailyTitleTextView.text = viewModel.title
        dailyPlaceTextView.setTextOrHide(viewModel.placeName)
        dailyConventionCodeImageView.updateVisibility(viewModel.hasConventionCode)
    }
}
