package de.zenvevan.extensions.models

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.data.user.LoginConfiguration
import de.zenvevan.data.user.LoginProvider
import de.zenvevan.data.user.User
import de.zenvevan.data.user.UserStay
import de.zenvevan.services.database.managers.DBUser

/** ---------- User ---------- */

/** The user's stay at that hotel (matched by slug); null without a hotel or such a stay. */
fun User.getStayForHotel(hotel: Hotel?): UserStay? {
    val hotelSlug = hotel?.slug ?: return null
    return stays.firstOrNull { it.venueSlug == hotelSlug }
}

/** The user's stay at that hotel that is going on now, or null. */
fun User.getCurrentStayForHotel(hotel: Hotel?): UserStay? {
    val hotelSlug = hotel?.slug ?: return null
    return stays.firstOrNull { it.venueSlug == hotelSlug && it.currentStay }
}

/** True when the user is logged in with one of its login providers. */
fun User.isAccountLogged(): Boolean = loginProviders.firstLoggedProvider() != null

/** True when the pinboard requires logging in with some provider. */
fun User.hasManadatoryLoginProvidersForPinboard(): Boolean =
    loginConfiguration?.pinboardRequiresLoginWith?.isNotEmpty() == true

/** ---------- Login providers ---------- */

/** The first provider the user is logged in with, or null. */
fun List<LoginProvider>.firstLoggedProvider(): LoginProvider? = firstOrNull { it.logged }

/**
 * The stored login providers with those slugs, in the slugs' order; slugs of providers that are
 * not stored are skipped.
 */
fun LoginConfiguration.toMandatoryProviders(providerSlugs: List<String>): ArrayList<LoginProvider> =
    providerSlugs.mapNotNullTo(ArrayList()) { DBUser().getLoginProviderBySlug(it) }
