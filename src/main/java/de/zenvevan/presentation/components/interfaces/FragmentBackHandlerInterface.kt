package de.zenvevan.presentation.components.interfaces

/**
 * A fragment that may take the back press itself (e.g. to go back in its web view or to close an
 * inner screen) before its activity does.
 */
interface FragmentBackHandlerInterface {
    /** True when the fragment handled the back press, so the activity does nothing more. */
    fun couldHandleOnBackPressed(): Boolean
}
