package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.slidingpanelayout.widget.SlidingPaneLayout

/**
 * The master / details pane layout of the sliding pane screens (see SlidingPaneActivity): the
 * first child (content_frame) holds the list, the second (right_frame) the details, which slide
 * over the list when both don't fit side by side. The screens set the parallax, the fade colour and
 * the slide listener, and open or close the pane themselves.
 *
 * The screens speak of the pane as the list: openPane() reveals the list, closePane() slides the
 * details over it, and isOpen() tells whether the list shows (always, when both fit). The
 * SlidingPaneLayout underneath names the details view instead, so the two are swapped here, and so
 * are the slide listener's calls.
 */
class CustomSlidingPaneLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SlidingPaneLayout(context, attrs, defStyleAttr) {

    override fun openPane(): Boolean = super.closePane()

    override fun closePane(): Boolean = super.openPane()

    override fun isOpen(): Boolean = !isSlideable || !super.isOpen()

    @Deprecated("As SlidingPaneLayout's")
    override fun setPanelSlideListener(listener: PanelSlideListener?) {
        @Suppress("DEPRECATION")
        super.setPanelSlideListener(listener?.let { ListPaneSlideListener(it) })
    }

    /** Tells the screen's listener about the list pane. */
    private class ListPaneSlideListener(private val listener: PanelSlideListener) : PanelSlideListener {
        override fun onPanelSlide(panel: View, slideOffset: Float) = listener.onPanelSlide(panel, 1 - slideOffset)
        override fun onPanelOpened(panel: View) = listener.onPanelClosed(panel)
        override fun onPanelClosed(panel: View) = listener.onPanelOpened(panel)
    }
}
