package de.zenvevan.extensions

import androidx.annotation.MenuRes
import androidx.appcompat.widget.Toolbar

/**
 * Shows the menu resource on this toolbar (in place of a menu shown before) and sends taps on
 * its items to listener, e.g. a screen that has its own toolbar instead of the activity's.
 */
fun Toolbar.addMenu(@MenuRes menuRes: Int, listener: Toolbar.OnMenuItemClickListener) {
    menu.clear()
    inflateMenu(menuRes)
    setOnMenuItemClickListener(listener)
}
