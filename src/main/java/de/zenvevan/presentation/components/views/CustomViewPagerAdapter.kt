package de.zenvevan.presentation.components.views

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

/**
 * Pager adapter whose pages are views; it remembers the page shown now, so a CustomViewPager
 * that wraps its height can measure that page. A new current page asks the pager to measure
 * again.
 */
abstract class CustomViewPagerAdapter : PagerAdapter() {

    private var currentView: View? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        val view = `object` as? View
        if (view !== currentView) {
            currentView = view
            container.requestLayout()
        }
    }

    /** The page shown now; null before the pager has shown one. */
    fun getCurrentView(): View? = currentView
}
