/*
 * Lets a caller obtain an activity's material toolbar, which may be null.
 */
package de.zenvevan.presentation.components.interfaces

import com.google.android.material.appbar.MaterialToolbar

/**
 * Activity with toolbar interface
 */
interface ActivityWithToolbarInterface {
    fun getToolbar(): MaterialToolbar?
}
