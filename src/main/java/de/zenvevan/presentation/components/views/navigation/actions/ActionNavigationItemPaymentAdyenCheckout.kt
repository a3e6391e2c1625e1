/*
 * Navigation action that, when performed, starts the guest-journey loading dialog activity in its
 * CHECK_OUT mode; it supplies no app-menu configuration.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.presentation.guestJourney.common.loadingDialog.GuestJourneyLoadingDialogActivity
import de.zenvevan.presentation.guestJourney.common.model.GuestJourneyLoadingDialogType

class ActionNavigationItemPaymentAdyenCheckout(navigation: Navigation) : ActionNavigationItem(navigation) {
    override val appMenuNavigationConfig: AppMenuNavigationConfig? = null

    override fun performAction(context: Context) {
        // Uses the given Context as is, with no Activity cast, and reads no payload.
        context.startActivity(GuestJourneyLoadingDialogActivity.newIntent(context, GuestJourneyLoadingDialogType.CHECK_OUT))
    }
}
