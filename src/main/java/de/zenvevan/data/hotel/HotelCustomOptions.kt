package de.zenvevan.data.hotel

import java.io.Serializable

/**
 * Special settings of a hotel the backend may send with it ("custom_options"): venueClosed marks a
 * hotel closed for now, which guests cannot check in to.
 */
class HotelCustomOptions(
    var venueClosed: Boolean? = null
) : Serializable
