/*
 * Holds the fixed strings used to name screens, user actions and crash-report keys for analytics,
 * plus two enums that pick a target service and a user property. There is no logic: every member
 * is a compile-time constant or an enum entry, read directly from the object without creating
 * anything. Screen names use spaced title case, and action names use lowercase snake_case. A few
 * values hold %s placeholders that must be filled with String.format before use. Changing a value
 * changes the text sent wherever that constant is used, while renaming a constant alone leaves the
 * sent text unchanged.
 */
package de.zenvevan.utils.analyticsTracking

/**
 * Constants used for analytics tracking events
 */

object AnalyticsTrackingConstants {

    /**
     * Enum for the analytics service type, needed to send specific event to Firebase or UXCam
     */
    enum class AnalyticsServiceType {
        /**
         * Neither entry carries data; a caller passes one of them to say which service should
         * receive an event.
         */
        FIREBASE,
        UX_CAM
    }

    /**
     * Enum with the user properties available via Firebase
     * @param [value] user property
     */
    enum class UserProperty(val value: String) {
        /**
         * The sent key lives in value, apart from the entry name, so renaming an entry keeps the
         * key; for example, VENUE_ID.value is "venue_id".
         */
        VENUE("venue"),
        VENUE_ID("venue_id")
    }

    /**
     * Values for the Open Firebase event
     */
    const val APP_START = "App Start"
    /**
     * From here on, most entries are human-readable screen titles with spaces; the action names
     * further down follow a different lowercase style.
     */
    const val GUEST_JOURNEY = "Guest Journey"
    const val VENUE_START = "Venue Start"
    const val VENUE_START_DAILY_VIEW = "Venue Start Daily View"
    const val BRAND_INFO_START = "Brand Info Start"
    const val BRAND_INFO_FOLDER = "Brand Info Folder"
    const val PARTICIPATING_HOTELS = "Participating Hotels"
    const val SEARCH = "Search"
    const val PINBOARD = "Pinboard"
    const val ACTIVITIES = "Activities"
    const val ACTIVITIES_LIST = "Activities List"
    const val CHAT = "Chat"
    const val INTERNAL_BROWSER = "Internal Browser"
    const val LOG_IN = "Log In"
    const val ACCOUNT_LOGIN = "Account Login"
    const val BOOKING_FORM = "Booking Form"
    const val CONFIRMATION = "Confirmation"
    const val BOOKINGS = "Bookings"
    const val BOOKINGS_LIST = "Bookings List"
    const val BOOKING_DETAIL = "Booking Detail"
    const val GUEST_JOURNEY_REGISTRATION = "Guest Journey Registration"
    const val RECOMMENDATION_MAIL = "Recommendation Mail"
    const val NOTIFICATION = "Notification"
    const val NOTIFICATION_CENTER = "Notification Center"
    const val NOTIFICATION_DETAIL = "Notification Detail"
    const val CONTACT = "Contact"
    const val PREFERENCES = "Preferences"
    const val OFFERS = "Offers"
    const val OFFERS_LIST = "Offers List"
    const val PINBOARD_PROFILE = "Pinboard Profile"
    const val PINBOARD_ALL = "Pinboard All"
    const val PINBOARD_MINE_ONLY = "Pinboard Mine Only"
    const val PINBOARD_NEW_POST = "Pinboard New Post"
    const val PINBOARD_POSTS_LIST = "Pinboard Posts List"
    const val PINBOARD_POST_DETAILS = "Pinboard Post Details"
    /**
     * The CRASHLYTICS_ entries are key labels mixed in among the screen titles; only their prefix
     * marks them as a group, not their position in the list.
     */
    const val CRASHLYTICS_CHILD_FILTER_KEY = "Child Filter Key"
    const val CRASHLYTICS_OBJECT_BASE_ID = "Object Base ID"
    const val CRASHLYTICS_OBJECT_ID = "Object ID"
    const val CRASHLYTICS_OBJECT_CLASS_NAME = "Object Class Name"
    /**
     * This label contains a colon and spaces, so it is meant to be read by people and is not
     * shaped like an identifier.
     */
    const val CRASHLYTICS_UX_CAM_RECORDING_LINK = "UXCam: Session Recording link"
    /**
     * Screen titles resume here after the crash-report keys.
     */
    const val ACCOUNT_PROFILE = "Account Profile"
    const val BOOKING = "Booking"
    const val SHOPPING_CART = "Shopping Cart"
    /**
     * A spaced hyphen separates the cart from its sub-screen, the same shape DETAILS_SCREEN
     * produces once it is formatted.
     */
    const val SHOPPING_CART_PRODUCTS_LIST = "Shopping Cart - Products List"
    const val SHOPPING_CART_PRODUCT_DETAIL = "Shopping Cart - Product Detail"
    /**
     * CATEGORY, VALUE and LABEL are single lowercase words, unlike the titles around them, which
     * suggests they are parameter keys rather than screen values.
     */
    const val CATEGORY = "category"
    const val VALUE = "value"
    const val DIRECTORY = "Directory"
    const val DIRECTORY_LIST = "Directory List"
    const val DOOR_KEY_REGISTER = "Door Key Register"
    const val WEATHER = "Weather"
    const val KIDS_CLUB = "Kids Club"
    const val GUEST_JOURNEY_PAYMENT_REQUEST = "Guest Journey Payment Request"
    const val CONVENTIONS = "Conventions"
    const val LABEL = "label"
    const val DEEP_LINK = "Deep Link"
    const val NOTIFICATION_LIST = "Notification List"
    const val GUEST_JOURNEY_RETRIEVE_RESERVATION = "Guest Journey Retrieve Reservation"
    const val GUEST_JOURNEY_RESERVATION_FOUND = "Guest Journey Reservation Found"
    /**
     * Takes two %s arguments in order. For example, String.format with "Offers" and "Spa" gives
     * "Offers Detail - Spa". Supplying only one argument makes String.format throw
     * MissingFormatArgumentException.
     */
    const val DETAILS_SCREEN = "%s Detail - %s"
    /**
     * Takes one %s that becomes the prefix; formatting with "Chat" gives "Chat - Permission
     * Banner". PERMISSION_DETAIL below works the same way.
     */
    const val PERMISSION_BANNER = "%s - Permission Banner"
    const val PERMISSION_DETAIL = "%s - Permission Detail"

    /**
     * Values for the action Firebase event
     */
    const val ACTION_OPENED = "opened"
    /**
     * Action values are lowercase snake_case, and several come as opposite pairs such as
     * selected/unselected, mute/unmute and open/close; each pair member is a separate string.
     */
    const val ACTION_STICKY_BUTTON_CLICKED = "sticky_button_clicked"
    const val ACTION_LOCATION_PERMISSION_ENABLED = "location_permission_enabled"
    const val ACTION_PUSH_NOTIFICATION_PERMISSION_ENABLED = "push_notification_permission_enabled"
    const val ACTION_PUSH_NOTIFICATION_OPENED = "push_notification_opened"
    const val ACTION_WEBSITE_BUTTON_CLICKED = "website_button_clicked"
    const val ACTION_MAP_BUTTON_CLICKED = "map_button_clicked"
    const val ACTION_PHONE_BUTTON_CLICKED = "phone_button_clicked"
    const val ACTION_EMAIL_BUTTON_CLICKED = "email_button_clicked"
    const val ACTION_GO_TO_CONTENT_BUTTON_CLICKED = "go_to_content_button_clicked"
    /**
     * The placeholder sits mid-string, so formatting with "location" gives
     * "permission_location_clicked_enable"; the next constant is the matching reject form.
     */
    const val ACTION_PERMISSION_CLICKED_ENABLE = "permission_%s_clicked_enable"
    const val ACTION_PERMISSION_CLICKED_REJECT = "permission_%s_clicked_reject"
    const val ACTION_PINBOARD_MUTE_NOTIFICATIONS_CLICKED = "pinboard_mute_notifications_clicked"
    const val ACTION_PINBOARD_UNMUTE_NOTIFICATIONS_CLICKED = "pinboard_unmute_notifications_clicked"
    const val ACTION_PINBOARD_ALL_MESSAGES_CLICKED = "pinboard_all_messages_clicked"
    const val ACTION_PINBOARD_ONLY_MINE_CLICKED = "pinboard_only_mine_clicked"
    const val ACTION_PINBOARD_REPLY_TO_MESSAGE = "pinboard_reply_to_message"
    const val ACTION_PINBOARD_REPORT_MESSAGE = "pinboard_report_message"
    const val ACTION_PINBOARD_SEND_MESSAGE_CLICKED = "pinboard_send_message_clicked"
    const val ACTION_PINBOARD_CREATE_NEW_MESSAGE = "pinboard_create_new_message"
    const val ACTION_CLOSE_CHAT = "close_chat"
    const val ACTION_OPEN_CHAT = "open_chat"
    const val ACTION_ADD_TO_CALENDAR = "add_to_calendar"
    const val ACTION_RECOMMENDATION_MAIL_SENT = "recommendation_mail_sent"
    const val ACTION_RECOMMENDATION_MAIL_FAILED = "recommendation_mail_failed"
    const val ACTION_SHOW_FAVORITES_SELECTED = "show_favorites_selected"
    const val ACTION_SHOW_FAVORITES_UNSELECTED = "show_favorites_unselected"
    const val ACTION_REMIND_ME_ABOUT_FAVORITES_SELECTED = "remind_me_about_favorites_selected"
    const val ACTION_REMIND_ME_ABOUT_FAVORITES_UNSELECTED = "remind_me_about_favorites_unselected"
    const val ACTION_PERMISSION_BANNERS_CLICKED = "permission_banners_clicked"
    const val ACTION_HOTEL_SEARCH_CLICKED = "hotel_search_clicked"
    const val ACTION_HOTEL_CHECKIN_CLICKED = "hotel_checkin_clicked"
    const val ACTION_SELECT_YOUR_HOTEL_CLICKED = "select_your_hotel_clicked"
    const val ACTION_SEARCH_CLICKED = "search_clicked"
    const val ACTION_CHANGE_HOTEL_TILE_CLICKED = "change_hotel_tile_clicked"
    const val ACTION_BUBBLE_FILTERS_SELECTED = "bubble_filters_selected"
    const val ACTION_BUBBLE_FILTERS_UNSELECTED = "bubble_filters_unselected"
    const val ACTION_FAVORITE_SELECTED = "favorite_selected"
    const val ACTION_FAVORITE_UNSELECTED = "favorite_unselected"
    const val ACTION_BOOK_BUTTON_CLICKED = "book_button_clicked"
    const val ACTION_BOOKING_FORM_SCREEN_OPENED = "booking_form_screen_opened"
    /**
     * Formatting with "email" gives "booking_field_email_updated". Sending this constant without
     * formatting it would emit the literal %s.
     */
    const val ACTION_BOOKING_FIELD_UPDATED = "booking_field_%s_updated"
    const val ACTION_BOOKING_FORM_COMPLETED = "booking_form_completed"
    const val ACTION_BOOKING_FIELDS_NOT_VALID = "booking_fields_not_valid"
    const val ACTION_BOOKING_SUBMIT_BUTTON_CLICKED = "booking_submit_button_clicked"
    const val ACTION_BOOKING_CONFIRMED = "booking_confirmed"
    const val ACTION_BOOKING_CANCELLED = "booking_cancelled"
    const val ACTION_BOOKING_SUBMIT_FAILED = "booking_submit_failed"
    const val ACTION_LOG_IN_OPENED = "log_in_opened"
    const val ACTION_ACCOUNT_LOG_IN_CLICKED = "account_log_in_clicked"
    const val ACTION_LOG_IN_CLOSE_INCOMPLETED = "log_in_close_incompleted"
    const val ACTION_LOG_IN_COMPLETED = "log_in_completed"
    const val ACTION_LOG_OUT = "log_out"
    const val ACTION_SHARE_BUTTON_CLICKED = "share_button_clicked"
    /**
     * The three kids club save actions differ only by which part was saved (child, whole form or
     * guardian), so each save path needs its own constant.
     */
    const val ACTION_KIDS_CLUB_CHILD_SAVED = "kids_club_child_saved"
    const val ACTION_KIDS_CLUB_SAVED = "kids_club_saved"
    const val ACTION_KIDS_CLUB_GUARDIAN_SAVED = "kids_club_guardian_saved"
    const val ACTION_KIDS_CLUB_OPENED = "kids_club_opened"
    const val ACTION_DOWNLOAD_BUTTON_CLICKED = "download_button_clicked"
    const val ACTION_MESSAGE_SENT = "message_sent"
    /**
     * The cart actions come in added/removed and increased/decreased pairs, matching the opposite
     * operations on a product.
     */
    const val ACTION_PRODUCT_ADDED_TO_CART = "product_added_to_cart"
    const val ACTION_PRODUCT_REMOVED_FROM_CART = "product_removed_from_cart"
    const val ACTION_PRODUCT_NAME_CLICKED = "product_name_clicked"
    const val ACTION_PRODUCT_QUANTITY_DECREASED = "product_quantity_decreased"
    const val ACTION_PRODUCT_QUANTITY_INCREASED = "product_quantity_increased"
    const val ACTION_PRODUCT_DETAILS_SCREEN_OPENED = "product_details_screen_opened"
    const val ACTION_PRODUCTS_LIST_SCREEN_OPENED = "products_list_screen_opened"
    const val ACTION_NOTIFICATION_CELL_CLICKED = "notification_cell_clicked"
    const val ACTION_CATALOGUE_SCREEN_OPENED = "catalogue_screen_opened"
    const val ACTION_DETAIL_SCREEN_OPENED = "detail_screen_opened"
    const val ACTION_MEDIA_CONTENT_SWIPED = "media_content_swiped"
    const val ACTION_MARK_ALL_AS_READ_BUTTON_CLICKED = "mark_all_as_read_button_clicked"
    const val ACTION_SHOW_ALL_BOOKINGS_BUTTON_CLICKED = "show_all_bookings_button_clicked"
    /**
     * This entry is the last in the object; any new action constant can go anywhere, because
     * nothing here relies on declaration order.
     */
    const val ACTION_SHOW_ALL_ACTIVITIES_BUTTON_CLICKED = "show_all_activities_button_clicked"
}
