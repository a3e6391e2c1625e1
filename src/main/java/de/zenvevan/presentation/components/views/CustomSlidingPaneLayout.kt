package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * The master / details pane layout of the sliding pane screens (see SlidingPaneActivity): the
 * first child (content_frame) holds the list, the second (right_frame) the details, which slide
 * over the list when both don't fit side by side. The screens set the parallax, the fade colour and
 * the slide listener, and open or close the pane themselves.
 */
class CustomSlidingPaneLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingPaneLayout(context, attrs, defStyleAttr)
