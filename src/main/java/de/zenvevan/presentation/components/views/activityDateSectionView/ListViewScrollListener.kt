package de.zenvevan.presentation.components.views.activityDateSectionView

import android.widget.AbsListView

/**
 * Scroll listener of a list view that tells its [OnScrollListener] when the list scrolls and when
 * it comes to rest (e.g. to load the availabilities of the rows now shown).
 */
class ListViewScrollListener(private val onScrollListener: OnScrollListener) : AbsListView.OnScrollListener {

    interface OnScrollListener {
        /** The list stopped scrolling. */
        fun onListViewIdle()

        /** The list scrolled. */
        fun onScroll()
    }

    override fun onScrollStateChanged(view: AbsListView?, scrollState: Int) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
            onScrollListener.onListViewIdle()
        }
    }

    override fun onScroll(view: AbsListView?, firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        onScrollListener.onScroll()
    }
}
