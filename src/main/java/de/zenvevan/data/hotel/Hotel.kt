package de.zenvevan.data.hotel

import de.zenvevan.data.ImageSet
import java.io.Serializable

/**
 * A hotel ("venue" in the backend) of the brand. The guest checks in to one of them; its slug and
 * the brand slug identify it in URLs, its time zone (id and UTC offset in seconds) drives the shown
 * times, and enabledLocales lists the languages the guest may switch to. customOptions carries the
 * hotel's special settings (e.g. that it is closed for now).
 */
class Hotel(
    var id: Long = 0,
    var title: String? = null,
    var slug: String? = null,
    var brandSlug: String? = null,
    var timezone: String? = null,
    var timezoneUtcOffset: Long = 0,
    var showWeather: Boolean = false,
    var images: ArrayList<ImageSet>? = null,
    var enabledLocales: ArrayList<String>? = null,
    var privacyStatementUrl: String? = null,
    var customOptions: HotelCustomOptions? = null
) : Serializable
