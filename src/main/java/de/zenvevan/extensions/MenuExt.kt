/*
 * Recolors each menu item that has an icon via that icon's changeColor extension.
 */
package de.zenvevan.extensions

import android.view.Menu
import androidx.core.view.children

fun Menu.changeIconsColor(color: Int) {
    children.forEach { item ->
        item.icon?.let { icon -> icon.changeColor(color) }
    }
}
