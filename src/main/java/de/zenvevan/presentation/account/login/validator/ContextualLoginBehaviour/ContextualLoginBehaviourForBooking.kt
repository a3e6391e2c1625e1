/*
 * Decides where a booking flow continues after a login is validated, and builds the login screen's
 * view model for that flow. Both methods read the held BookingFormModel. Its shopping cart catalog
 * id picks the next screen, and its kids club flag can widen the offered providers. Both next
 * screens get the same model.
 */
package de.zenvevan.presentation.account.login.validator.ContextualLoginBehaviour

import android.content.Context
import de.zenvevan.R
import de.zenvevan.data.user.User
import de.zenvevan.extensions.models.toMandatoryProviders
import de.zenvevan.presentation.account.login.validator.AccountLoginViewModel
import de.zenvevan.presentation.booking.BookingEditFormActivity
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.shoppingCart.ShoppingCartActivity

class ContextualLoginBehaviourForBooking(val bookingFormModel: BookingFormModel) :
    ContextualLoginBehaviour {

    override fun performNavigationAfterLoginWasValidated(context: Context, user: User) {
        // A non-null catalog id sends the user to the shopping cart. A null id falls back to the
        // booking edit form.
        if (bookingFormModel.shoppingCartCatalogId != null) {
            displayShoppingCartActivity(context)
        } else {
            displayBookingActivity(context)
        }
    }

    override fun toAccountLoginViewModel(user: User): AccountLoginViewModel {

        // With no login configuration the list starts empty, which lets the kids club step below
        // supply the providers.
        val loginProviders =
            user.loginConfiguration?.let { it.toMandatoryProviders(it.bookingRequiresLoginWith) }
                ?: ArrayList()

        // With no mandatory providers, a kids club booking still offers all of the user's providers
        val isKidsClubEnabled = bookingFormModel.kidsClubEnabled == true
        if (loginProviders.isEmpty() && isKidsClubEnabled) {
            loginProviders.addAll(user.loginProviders)
        }

        return AccountLoginViewModel(
            loginProviders = loginProviders,
            titleResId = R.string.login_title_context_of_booking
        )
    }

    private fun displayShoppingCartActivity(context: Context) {
        val intent = ShoppingCartActivity.newIntent(context, bookingFormModel)
        context.startActivity(intent)
    }

    private fun displayBookingActivity(context: Context) {
        val intent = BookingEditFormActivity.newIntent(context, bookingFormModel)
        context.startActivity(intent)
    }
}
