package de.zenvevan.data.user

import java.io.Serializable

/**
 * Which login providers (by slug) the app offers at start, and which it requires before the guest
 * may use the pinboard or book.
 */
class LoginConfiguration(
    var startupShowsLoginWith: ArrayList<String> = ArrayList(),
    var pinboardRequiresLoginWith: ArrayList<String> = ArrayList(),
    var bookingRequiresLoginWith: ArrayList<String> = ArrayList()
) : Serializable
