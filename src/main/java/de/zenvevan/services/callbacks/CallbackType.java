/*
 * Enumerates the kinds of REST call a response callback can belong to, and WSBaseManager tags each
 * Volley request with its callback's constant. Each constant can also turn itself into a cache key
 * made of its name and a language identifier. The language is either passed in or read from the
 * user's saved language in PreferencesManager.
 */
package de.zenvevan.services.callbacks;

import de.zenvevan.managers.PreferencesManager;

/**
 * Constant names go into cache keys verbatim through name(), so renaming a constant changes every
 * key built from it, while reordering the constants does not.
 */
public enum CallbackType {
    // users
    USER_CREATE,
    USER_ACTIVATE,
    USER_SHOW,
    USER_ACCOUNT_LOGOUT,
    USER_DELETE_PINBOARD_PROFILE,
    USER_UPDATE_PINBOARD_PROFILE,

    // interests
    INTERESTS_GET_ALL,
    INTERESTS_PUT,
    INTERESTS_USER_GET,

    // hotels
    HOTEL_SUGGEST,
    HOTEL_CHECKED,
    HOTEL_CHECK_IN,
    HOTEL_AUTO_CHECK_IN,
    HOTEL_CHECK_OUT,
    HOTELS_GROUP,

    // convention
    CONVENTION_LOG_IN,
    CONVENTION_LOG_OUT,
    CONVENTION_USER,
    CONVENTION_ACTIVITIES,

    // activities
    ACTIVITIES_GET,
    ACTIVITY_GET,
    ACTIVITIES_GET_BY_DAYS,
    AVAILABILITIES_GET,
    DIRECTORY_GET,
    OFFERS_GET,
    OFFER_WEBSITE_GET,
    OFFER_FOLDER_GET,

    // pinboard
    PINBOARD_GET_ALL_POSTS,
    PINBOARD_GET_MY_POSTS,
    PINBOARD_SHOW_POST,
    PINBOARD_NEW_POST,
    PINBOARD_NEW_POST_ANSWER,
    PINBOARD_UPDATE_POST,
    PINBOARD_REPORT_POST,

    // booking
    BOOKING_CREATE,
    BOOKINGS_GET_ALL,
    BOOKINGS_GET_UPCOMING,
    BOOKINGS_GET_CANCELLED,
    BOOKINGS_GET_PAST,
    BOOKING_CANCEL,
    BOOKING_CONFIRM,
    BOOKING_GET,
    BOOKING_NEW,
    BOOKING_NEW_UPDATE_ONLY_FIELD_OPTIONS,
    BOOKING_GET_SUGGESTIONS,
    BRAND_DIRECTORY_INFO,

    // buffet
    BUFFET_GET_CONFIG,
    BUFFET_PUT_MATCHES,
    BUFFET_GET_MATCHES,
    BUFFET_GET_STATISTICS,

    // registration
    REGISTRATION_GET_STAYS_FORM,
    REGISTRATION_POST_STAYS,
    REGISTRATION_GET_GUARDIANS_FORM,
    REGISTRATION_POST_GUARDIAN,
    REGISTRATION_PUT_GUARDIAN,
    REGISTRATION_DELETE_GUARDIAN,
    REGISTRATION_GET_KIDS_FORM,
    REGISTRATION_POST_KID,
    REGISTRATION_PUT_KID,
    REGISTRATION_DELETE_KID,
    REGISTRATION_GET_CONSENT_FORM,
    REGISTRATION_POST_CONSENT_FORM,
    REGISTRATION_DELETE_CONSENT_FORM,

    // shopping
    SHOPPING_CART_GET_CATALOG,
    SHOPPING_CART_GET_PRODUCTS,
    SHOPPING_CART_POST_REVIEW,
    SHOPPING_CART_POST_ORDER,

    // generic requests
    APPLICATION_INFO_GET,
    NAVIGATIONS,
    DEEPLINK_RESOLVE,

    EXPERIENCE_PLATFORM_CATEGORIES_GET,
    EXPERIENCE_PLATFORM_PRODUCTS_GET,

    // GUEST JOURNEY:
    GUEST_JOURNEY_SEARCH_STAY_FORM_GET,
    GUEST_JOURNEY_SEARCH_STAY_FORM_POST,
    GUEST_JOURNEY_EDIT_STAY_FORM_GET,
    GUEST_JOURNEY_EDIT_STAY_FORM_POST,
    GUEST_JOURNEY_BILLING_FIELDS_GET,
    GUEST_JOURNEY_STAY_CHECKIN_GET,
    GUEST_JOURNEY_STAY_CHECKOUT_GET,
    GUEST_JOURNEY_STAY_AUTO_CHECKIN_POST,
    GUEST_JOURNEY_CHECK_ROOM_BILL_GET,

    PAYMENT_ADYEN_CHECKIN_STATE_GET,
    PAYMENT_ADYEN_CHECKOUT_STATE_GET,
    PAYMENT_ADYEN_CHECKIN_INIT_GET,
    PAYMENT_ADYEN_CHECKOUT_INIT_GET,
    PAYMENT_ADYEN_CHECKIN_POST,
    PAYMENT_ADYEN_CHECKOUT_POST,
    PAYMENT_ADYEN_CHECKIN_DETAILS_POST,
    PAYMENT_ADYEN_CHECKOUT_DETAILS_POST,
    PAYMENT_ADYEN_CANCEL_PUT,

    NOTIFICATIONS_LIST_GROUPED_GET,
    NOTIFICATIONS_LIST_GROUPED_PUT,
    NOTIFICATIONS_READ_STATUS_FOR_REFERENCE_CONTENT_PUT,

    MESSAGE_CENTER_OVERVIEW_GET,
    MESSAGE_CENTER_CHAT_MESSAGE_DETAIL_GET,

    PAGE_GET,
    RECIPE_GET,
    DOCUMENT_GET,
    WEBSITE_GET,
    DIRECTORY_FOLDER_GET,
    OFFER_GET,
    // PAYMENT
    PAYMENT_STATUS_REDIRECT,
    /**
     * This lone semicolon closes the constant list; it lets the last constant keep a trailing
     * comma and must stay in front of the methods below.
     */
    ;

    /**
     * Builds a unique key for the response cache from the type name and the given language
     */
    public String getUniqueIdentifierKey(String languageIdentifier) {
        // Joins the two parts with one underscore and no escaping, e.g. USER_SHOW with "de" gives
        // "USER_SHOW_de"; a null language is concatenated as the text "null", giving
        // "USER_SHOW_null".
        return this.name() + "_" + languageIdentifier;
    }

    /**
     * Builds a unique key for the response cache using the user's language
     *
     * @return String - Unique identifier for caching
     */
    public String getUniqueIdentifierKey() {
        // The preference is read on every call, so keys follow the current user language, whereas
        // WSBaseManager captures the language once in its constructor.
        return getUniqueIdentifierKey(PreferencesManager.Companion.instance().getUserLanguage());
    }
}
