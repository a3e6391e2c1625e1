package de.zenvevan.presentation

/**
 * Path segments of the old deep link format ("/venues/..." and "/checkin/..."), which the slug
 * format parser does not accept.
 */
@Suppress("ClassName")
enum class DEEP_LINK_PATH(val path: String) {
    VENUES("venues"),
    CHECKIN("checkin")
}
