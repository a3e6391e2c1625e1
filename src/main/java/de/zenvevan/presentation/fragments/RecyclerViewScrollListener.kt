package de.zenvevan.presentation.fragments

import androidx.fragment.app.Fragment
import de.zenvevan.presentation.components.views.RecyclerViewScrollListenerTranslucentNavigationTransition

/**
 * The toolbar cross-fade of a screen whose list starts with a header image (the hotel or brand
 * image): the toolbar turns opaque once the header scrolled behind it. Only the resumed screen
 * changes the toolbar, as screens of one activity may share it.
 */
class RecyclerViewScrollListener(private val fragment: Fragment) : RecyclerViewScrollListenerTranslucentNavigationTransition() {

    /** The header image is the list's first item. */
    override fun startTransitionAfterItemPosition(): Int = HEADER_ITEM_POSITION

    override fun validationRuleToPerformTransitionWileScrolling(itemPosition: Int): Boolean {
        return fragment.isResumed && itemPosition >= 0
    }

    companion object {
        private const val HEADER_ITEM_POSITION = 0
    }
}
