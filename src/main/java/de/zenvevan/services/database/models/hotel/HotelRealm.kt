/*
 * Stores a Hotel as a Realm row keyed by its id and rebuilds it. createRealmInstance copies each
 * Hotel field: it converts the image sets to their Realm model and copies the locale strings into
 * a new RealmList. detachRealmInstance builds a new Hotel from the stored values. Neither method
 * touches checkedIn, so it is neither read nor written by a round trip.
 */
package de.zenvevan.services.database.models.hotel

import de.zenvevan.data.ImageSet
import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.database.extensions.convertToRealmList
import de.zenvevan.services.database.extensions.detachRealmList
import de.zenvevan.services.database.models.ImageSetRealm
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmField

/**
 * Realm model mirroring Hotel, keyed by the hotel id. checkedIn (stored as "checked") marks the
 * hotel the guest is checked in to; it is not part of Hotel and is set by DBHotels.
 */
open class HotelRealm(
    @PrimaryKey
    var id: Long = 0,
    var title: String? = null,
    var slug: String? = null,
    var brandSlug: String? = null,
    var timezone: String? = null,
    var timezoneUtcOffset: Long = 0,
    var showWeather: Boolean = false,
    var images: RealmList<ImageSetRealm>? = null,
    var enabledLocales: RealmList<String>? = null,
    var privacyStatementUrl: String? = null,
    @RealmField("checked")
    var checkedIn: Boolean = false
) : RealmObject(), RealmPersistable<Hotel, HotelRealm> {

    /**
     * checkedIn is not assigned here, so on a fresh instance it stays false and must be set
     * separately from this call.
     */
    override fun createRealmInstance(referenceObject: Hotel): HotelRealm = apply {
        id = referenceObject.id
        title = referenceObject.title
        slug = referenceObject.slug
        brandSlug = referenceObject.brandSlug
        timezone = referenceObject.timezone
        timezoneUtcOffset = referenceObject.timezoneUtcOffset
        showWeather = referenceObject.showWeather
        images = referenceObject.images?.convertToRealmList(ImageSetRealm::class.java)
        // A null list stays null. Otherwise the strings are copied in order, e.g. [de, en] gives a
        // RealmList holding de and then en.
        enabledLocales = referenceObject.enabledLocales?.let { RealmList<String>().apply { addAll(it) } }
        privacyStatementUrl = referenceObject.privacyStatementUrl
    }

    /**
     * enabledLocales is copied into a plain ArrayList, so the returned Hotel holds no Realm list
     * for the locales.
     */
    override fun detachRealmInstance(): Hotel = Hotel(
        id = id,
        title = title,
        slug = slug,
        brandSlug = brandSlug,
        timezone = timezone,
        timezoneUtcOffset = timezoneUtcOffset,
        showWeather = showWeather,
        images = images?.detachRealmList<ImageSet>(),
        enabledLocales = enabledLocales?.let { ArrayList(it) },
        privacyStatementUrl = privacyStatementUrl
    )
}
