/*
 * Maps a backend navigation to the automatic check-in. With the default menu configuration,
 * selecting the entry runs performAction, which opens the loading dialog with no login check of
 * its own.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType

/**
 * Runs the automatic check-in of the guest's stay in the guest journey loading dialog.
 */
class ActionNavigationItemGuestJourneyAutoCheckin(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = object : AppMenuDefaultNavigationConfigImplementation() {}

    override fun performAction(context: Context) {
        // AUTO_CHECK_IN selects which flow the shared dialog runs.
        context.startActivity(GuestJourneyLoadingDialogActivity.newIntent(context, GuestJourneyLoadingDialogType.AUTO_CHECK_IN))
    }
}
