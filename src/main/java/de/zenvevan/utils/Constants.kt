/*
 * Collects the app's shared string keys, URL prefixes, request codes and numeric values in one
 * object. The @Keep annotation protects it from being removed by code shrinking.
 */
package de.zenvevan.utils

import androidx.annotation.Keep

@Keep
object Constants {

    const val OK = "ok"
    const val URL_TAG = "URL"
    const val INVALID_ID = "-1"
    const val ERROR = "error"
    const val TOKEN = "token"
    const val TEXT = "text"
    const val TEXT_PLAIN = "text/plain"
    const val UTOKEN = "utoken"
    const val APP_MODE = "app"
    const val LOCALE = "locale"
    const val TEL_LINK = "tel:"
    const val VIEW_TYPE = "view"
    const val SPA_STAY_KEY = "add_stay"
    const val HTTPS_SCHEMA = "https:"
    const val HTTP_SCHEMA = "http:"
    const val RESULT_SKIP = -2
    /**
     * The document URL is appended directly after the url= parameter of this prefix.
     */
    const val GOOGLE_PDF_PREVIEW = "https://docs.google.com/gview?embedded=true&url="
    const val UTF_8 = "UTF-8"
    const val ERRORS_DELIMITER = ", \n"
    const val PLAY_STORE_URL = "https://play.google.com/store/apps/details?id="
    /**
     * Evaluates to 3,600,000 as an Int.
     */
    const val MILLISECONDS_IN_HOUR = 1000 * 60 * 60

    /**
     * This value is not const because it is built at runtime from the package name when the object
     * is first loaded.
     */
    val APP_GOOGLE_PLAY_LINK = PLAY_STORE_URL + ApplicationProvider.appPackage()
    const val SPA_TUI_BLUE_LINK = "https://spa.resort.example"
    const val VIEW_STAYS = "view_stays"
    const val STAY_UPDATE = "stay_update"
    const val LOCATION_SERVICE_ENABLE_REQUEST_CODE = 222

    // STYLES
    const val CSS_STYLE_BRAND = "brand.css"
    const val CSS_STYLE_DEFAULT = "default.css"

    const val PDF_TYPE = ".pdf"

    const val ANALYTICS_ENABLED = "analytics_enabled"
    const val DOORLOCKS = "doorlocks"

    // Constants for messaging status
    const val MESSAGE_LIST = "message:list"
    const val MESSAGE_SENT = "message:sent"
    const val MESSAGE_RECEIVED = "message:received"
    /**
     * These separators are used for door lock key strings, one between UUIDs and one between
     * labels.
     */
    const val DOOR_LOCKS_KEYS_UUID_SEPARATOR = ":"
    const val DOOR_LOCKS_KEYS_LABEL_SEPARATOR = ","

    const val DEFAULT_ANIMATION_DURATION = 300L
    const val EXTRAS_KEY_NAVIGATION_ITEM_TITLE = "root.fragment.navigation.title"
    const val EXTRAS_KEY_HAS_CHILDREN_ITEMS = "has.children.items"
    const val EXTRAS_KEY_SELECTED_FOLDER_ID = "selected.folder.id"
    const val EXTRAS_KEY_FAVORITE_FUNCTIONALITY_DISABLED = "favorite.functionality.disabled"

}
