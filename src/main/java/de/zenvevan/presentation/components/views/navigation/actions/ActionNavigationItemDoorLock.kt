/*
 * Maps a backend navigation to the door locks screen. The menu configuration has no fragment, so
 * selecting the entry runs performAction, which starts DoorLocksActivity.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import android.content.Intent
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.DoorLocksActivity
import de.zenvevan.presentation.components.views.navigation.model.NavigationItemType

/**
 * Opens the door locks screen (mobile keys).
 */
class ActionNavigationItemDoorLock(navigation: Navigation) : ActionNavigationItem(navigation) {
    /**
     * The DOOR_KEY menu type lets this entry be found again by its type.
     */
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {
        override val navigationAppMenuItemType = NavigationItemType.DOOR_KEY
    }

    override fun performAction(context: Context) {
        context.startActivity(Intent(context, DoorLocksActivity::class.java))
    }
}
