package de.zenvevan.presentation.components.views

import android.graphics.drawable.TransitionDrawable
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.utils.ApplicationProvider

/**
 * Cross-fades the toolbar background between translucent and opaque once the observed header item
 * has scrolled behind the toolbar.
 */
abstract class RecyclerViewScrollListenerTranslucentNavigationTransition : RecyclerView.OnScrollListener() {

    private var headerOffset: Int = 0
    private var scrollYOffset: Int = 0
    private lateinit var toolBar: Toolbar
    private var toolbarTranslucent = true
    private var isReachingHeaderFirstTimeToComputeCurrentScrollOffsetForAllOrientations = true

    /**
     * startTransition(0) jumps straight to the second layer, which matches toolbarTranslucent
     * starting as true.
     */
    private val transitionDrawable: TransitionDrawable by lazy {
        (ContextCompat.getDrawable(ApplicationProvider.context(), R.drawable.action_bar_cross_fade) as TransitionDrawable).apply {
            isCrossFadeEnabled = true
            startTransition(0)
        }
    }

    /**
     * Must run before the first scroll event, since onScrolled reads the lateinit toolBar.
     */
    fun setup(toolbar: Toolbar, recyclerView: RecyclerView) {
        toolBar = toolbar.apply {
            background = transitionDrawable
        }
        recyclerView.addOnScrollListener(this)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val startTransitionAfterItemPosition = startTransitionAfterItemPosition()
        if (validationRuleToPerformTransitionWileScrolling(startTransitionAfterItemPosition)) {
            val firstVisibleView = recyclerView.getChildAt(0)
            val viewPosition = recyclerView.getChildAdapterPosition(firstVisibleView)

            //While the header item is the first visible child, keep track of the scroll offset.
            //The offset is initialised from the header height the first time the header is reached
            //and reset to Int.MAX_VALUE whenever another item is the first visible child.
            if (viewPosition == startTransitionAfterItemPosition) {
                headerOffset = firstVisibleView.height - toolBar.height
                // The flag starts true, so on the first pass scrollYOffset counts up from 0. After
                // another item has been first, the offset restarts at the header height. Example:
                // header 600 and toolbar 100 give headerOffset 500 and scrollYOffset 600 plus dy.
                if (!isReachingHeaderFirstTimeToComputeCurrentScrollOffsetForAllOrientations) {
                    isReachingHeaderFirstTimeToComputeCurrentScrollOffsetForAllOrientations = true
                    scrollYOffset = headerOffset + toolBar.height
                }
                scrollYOffset += dy
            } else {
                isReachingHeaderFirstTimeToComputeCurrentScrollOffsetForAllOrientations = false
                // Int.MAX_VALUE is never below headerOffset, so the toolbar stays opaque. dy is
                // not added on this branch, so the value cannot overflow.
                scrollYOffset = Int.MAX_VALUE
            }

            val isOffsetLessThanHeaderHeight = scrollYOffset < headerOffset
            // Acts only when the state flips, so the animation is not restarted on every scroll
            // event.
            if (toolbarTranslucent != isOffsetLessThanHeaderHeight) {
                toolbarTranslucent = isOffsetLessThanHeaderHeight
                if (toolbarTranslucent) {
                    transitionDrawable.startTransition(0)
                    // No shadow while the toolbar is translucent over the header.
                    toolBar.elevation = 0f
                } else {
                    transitionDrawable.reverseTransition(400)
                    toolBar.elevation = 1f
                }
            }
        }
    }

    //return the item after which the recycle view scroll should be observed for calculations to do the
    //toolbar transition
    abstract fun startTransitionAfterItemPosition(): Int

    //return true if transition should be performed while scrolling.
    abstract fun validationRuleToPerformTransitionWileScrolling(itemPosition: Int): Boolean
}
