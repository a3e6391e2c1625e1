package de.zenvevan.data.navigation

import androidx.annotation.StringDef

/**
 * One entry of the hotel's navigation (app menu, home page tile or call-to-action button): its
 * type tells which screen or action it opens, title is shown, and payload carries the target's
 * id or URL, icons, picture and colours.
 */
data class Navigation(
    @NavigationType var type: String? = null,
    var title: String? = null,
    var payload: NavigationPayload? = null
) {

    /** The navigation types the backend sends. */
    @StringDef(
        "activities", "bookings", "preferences", "guest_journey_checkin", "checkout", "doorlock",
        "contact", "experience_platform", "payment_adyen_checkin", "kids_club", "home", "chat",
        "payment_adyen_checkout", "pinboard", "voting", "directory", "offers", "conventions",
        "guest_journey_auto_checkin", "deeplink", "deeplink_call_to_action_button",
        "external_browser", "external_browser_call_to_action_button", "internal_browser",
        "internal_browser_call_to_action_button", "guest_journey_check_room_bill"
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class NavigationType
}
