package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import android.content.Intent
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.CheckOutOverlayActivity

/**
 * Checks the guest out of the hotel (CheckOutOverlayActivity); it has no app-menu screen.
 */
class ActionNavigationItemCheckOut(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {
        context.startActivity(Intent(context, CheckOutOverlayActivity::class.java))
    }
}
