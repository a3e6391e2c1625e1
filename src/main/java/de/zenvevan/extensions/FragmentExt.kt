package de.zenvevan.extensions

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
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

/**
 * Up (the toolbar's arrow) goes the same way as back inside the visible fragments (e.g. a
 * directory's parent folder): true when one of them took it, so the activity does not pop its
 * back stack.
 */
fun List<Fragment>.shouldHandleUpNavigationInternally(): Boolean = shouldHandleOnBackPressedInternally()

/**
 * A new fragment of the class named className (through this manager's FragmentFactory), with
 * arguments set when given.
 */
fun FragmentManager.instantiate(className: String, arguments: Bundle?): Fragment {
    val fragment = fragmentFactory.instantiate(Fragment::class.java.classLoader!!, className)
    arguments?.let { fragment.arguments = it }
    return fragment
}
