package de.zenvevan.extensions

import androidx.fragment.app.Fragment
import de.zenvevan.presentation.components.interfaces.FragmentBackHandlerInterface

/**
 * Offers the back press to the visible fragments, the most recently added first and each one's
 * own child fragments before itself. True as soon as one of them (a FragmentBackHandlerInterface)
 * handled it; false when none did, so the activity goes back as usual.
 */
fun List<Fragment>.shouldHandleOnBackPressedInternally(): Boolean {
    for (fragment in asReversed()) {
        if (!fragment.isVisible) continue
        if (fragment.childFragmentManager.fragments.shouldHandleOnBackPressedInternally()) return true
        if (fragment is FragmentBackHandlerInterface && fragment.couldHandleOnBackPressed()) return true
    }
    return false
}
