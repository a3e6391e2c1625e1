package de.zenvevan.extensions

import androidx.fragment.app.Fragment
import de.zenvevan.presentation.components.interfaces.SlidingPaneFragmentInterface

/**
 * Tells the screens among these fragments that want to know (SlidingPaneFragmentInterface) that
 * the details pane of their sliding pane activity was closed.
 */
fun List<Fragment>.delegateClosedStateOfDetailsPaneInSlidingLayout() {
    filterIsInstance<SlidingPaneFragmentInterface>().forEach { it.detailsPaneClosed() }
}
