/*
 * ViewPager that sizes its height to the current page when its height is unconstrained, and that
 * keeps its parent from taking touches once the finger moves sideways. setAdapter remembers the
 * adapter when it is a CustomViewPagerAdapter so the current page can come from that adapter.
 * Otherwise the child at the current index, or else the first child, is used. Touch tracking
 * stores the x position of each down event and compares later moves against it.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class CustomViewPager: ViewPager {

    private var customAdapter: CustomViewPagerAdapter? = null
    private var mDownX: Float = 0f

    constructor(context: Context): super(context)
    constructor(context: Context, attrs: AttributeSet): super(context, attrs)

    override fun setAdapter(adapter: PagerAdapter?) {
        super.setAdapter(adapter)
        customAdapter = adapter as? CustomViewPagerAdapter
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val intercepted = super.onInterceptTouchEvent(ev)
        // Blocks parent interception when the pager itself intercepts or when the finger has moved
        // more than SWIPE_MIN_DISTANCE horizontally.
        if (intercepted || isVerticallyScrolling(ev)) {
            parent.requestDisallowInterceptTouchEvent(true)
        }
        return intercepted
    }

    private fun isVerticallyScrolling(ev: MotionEvent): Boolean =
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                false
            }
            MotionEvent.ACTION_MOVE -> {
                // Example: a down at x 100 and a move to 94 give a dX of 6, which is above 5, so
                // the result is true; a move to 104 gives -4, so the result is false.
                val dX = mDownX - ev.x
                if (dX > 0 && dX > SWIPE_MIN_DISTANCE) {
                    true
                } else if (dX < 0 && -dX > SWIPE_MIN_DISTANCE) {
                    true
                } else false
            }
            else -> false
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        var newHeightMeasureSpec = heightMeasureSpec

        // With an EXACTLY or AT_MOST height the first measure stands. Otherwise the pager measures
        // again with its width fixed and its height set exactly to the current page's measured
        // height.
        if (View.MeasureSpec.getMode(newHeightMeasureSpec) == View.MeasureSpec.UNSPECIFIED) {
            val width = measuredWidth
            var height = measuredHeight
            val newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)

            val currentView = if (childCount > 0) getCurrentView() else null

            if (currentView != null) {
                // measure the current page unconstrained to get its wrap-content height
                val wrap = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED)
                currentView.measure(widthMeasureSpec, wrap)
                height = currentView.measuredHeight
            }

            newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
        }
    }

    private fun getCurrentView(): View? {
        customAdapter?.getCurrentView()?.let { return it }
        // fallback
        return getChildAt(currentItem) ?: getChildAt(0)
    }

    companion object {
        private const val SWIPE_MIN_DISTANCE = 5f
    }
}
