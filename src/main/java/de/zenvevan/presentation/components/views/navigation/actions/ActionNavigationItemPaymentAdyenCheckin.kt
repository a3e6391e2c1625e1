/*
 * Maps a backend navigation to the check-in payment. It opens the same loading dialog as the auto
 * check-in item, but in CHECK_IN mode.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType

/**
 * Starts the check-in payment: the loading dialog in CHECK_IN mode decides what follows.
 */
class ActionNavigationItemPaymentAdyenCheckin(navigation: Navigation) : ActionNavigationItem(navigation) {
    /**
     * This is null, as for the check-out item: unlike the default configuration, it gives no menu
     * type.
     */
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {
        context.startActivity(GuestJourneyLoadingDialogActivity.newIntent(context, GuestJourneyLoadingDialogType.CHECK_IN))
    }
}
