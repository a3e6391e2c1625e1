/*
 * Defines what every actionable navigation entry exposes: its source Navigation and payload, an
 * optional app-menu configuration, identity and display data, and the action to run. Its companion
 * factory turns a Navigation into the matching implementation by its type string, so callers never
 * build items directly. Each implementation decides how to use the Context it gets in
 * performAction.
 */
package de.zenvevan.presentation.components.views.navigation.actions

import android.content.Context
import de.zenvevan.data.navigation.Navigation
import de.zenvevan.data.navigation.NavigationPayload

interface ActionableNavigationItem {
    val navigationPayload: NavigationPayload?
    val navigation: Navigation
    /**
     * Nullable: the checkout and spa-bookings actions return null, while the voting action
     * supplies a default configuration.
     */
    val appMenuNavigationConfig: AppMenuNavigationConfig?
    val id: Int
    val titleString: String
    val iconUrl: String

    /**
     * Implementations shown here either start an activity from the Context or cast it to Activity
     * and do nothing when the cast fails.
     */
    fun performAction(context: Context)

    companion object {
        fun create(navigation: Navigation): ActionableNavigationItem? {
            // Matching is exact and case-sensitive. Several pairs map a plain type and its
            // "_call_to_action_button" variant to the same class, and any unknown type yields
            // null, so callers must drop nulls. Example: "deeplink_call_to_action_button" gives
            // ActionNavigationItemDeeplink, while "Deeplink" gives null.
            return when (navigation.type) {
                "activities" -> ActionNavigationItemActivities(navigation)
                "bookings" -> ActionNavigationItemBookings(navigation)
                "preferences" -> ActionNavigationItemPreferences(navigation)
                "guest_journey_checkin" -> ActionNavigationItemGuestJourney(navigation)
                "checkout" -> ActionNavigationItemCheckOut(navigation)
                "doorlock" -> ActionNavigationItemDoorLock(navigation)
                "contact" -> ActionNavigationItemContact(navigation)
                "experience_platform" -> ActionNavigationItemExperiencePlatform(navigation)
                "payment_adyen_checkin" -> ActionNavigationItemPaymentAdyenCheckin(navigation)
                "kids_club" -> ActionNavigationItemKidsClub(navigation)
                "home" -> ActionNavigationItemHome(navigation)
                "chat" -> ActionNavigationItemHotelChat(navigation)
                "payment_adyen_checkout" -> ActionNavigationItemPaymentAdyenCheckout(navigation)
                "pinboard" -> ActionNavigationItemPinboard(navigation)
                "voting" -> ActionNavigationItemVoting(navigation)
                "directory" -> ActionNavigationItemDirectory(navigation)
                "offers" -> ActionNavigationItemOffers(navigation)
                "conventions" -> ActionNavigationItemConventions(navigation)
                "guest_journey_auto_checkin" -> ActionNavigationItemGuestJourneyAutoCheckin(navigation)
                "deeplink", "deeplink_call_to_action_button" -> ActionNavigationItemDeeplink(navigation)
                "external_browser", "external_browser_call_to_action_button" -> ActionNavigationItemExternalBrowser(navigation)
                "internal_browser", "internal_browser_call_to_action_button" -> ActionNavigationItemInternalBrowser(navigation)
                "guest_journey_check_room_bill" -> ActionNavigationItemGuestJourneyCheckRoomBill(navigation)
                else -> null
            }
        }
    }
}
