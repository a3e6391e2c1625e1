package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.data.BaseObjects
import de.zenvevan.databinding.DetailsScreenListButtonsViewBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailCircleButtonView
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailsButtonsTracking

/**
 * The row of round action buttons of a details screen (call, e-mail, website, more ...), one per
 * button of an action stack (DetailsButtonStackActions), side by side. Hidden while the stack is
 * empty.
 */
class DetailsScreenListButtonsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = DetailsScreenListButtonsViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val tracking = DetailsButtonsTracking()

    /**
     * Shows the stack's buttons in place of the ones shown before. Each button view's tag is the
     * button's index in the stack.
     */
    fun addStackActions(stackActions: DetailsButton<out List<DetailsButton<*>>>) {
        binding.detailsButtonsContainer.removeAllViews()
        val buttons = stackActions.targetObject.orEmpty()
        buttons.forEachIndexed { index, button ->
            DetailCircleButtonView(binding.detailsButtonsContainer, button).apply {
                view.tag = index
                clickedListener = tracking
            }
        }
        updateVisibility(buttons.isNotEmpty())
    }

    /** Taps on the buttons are tracked for this object from now on (see DetailsButtonsTracking). */
    fun configureTracking(baseObject: BaseObjects, analyticsCategoryPrefix: String?) {
        tracking.configure(baseObject, analyticsCategoryPrefix)
    }
}
