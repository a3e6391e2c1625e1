package de.zenvevan.presentation.components.interfaces

/**
 * A master-pane screen of a sliding pane activity that wants to know when the details pane was
 * closed (e.g. to refresh what it shows).
 */
interface SlidingPaneFragmentInterface {
    fun detailsPaneClosed()
}
