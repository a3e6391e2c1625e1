/*
 * Copies the five strings of a UserStayExtraData into a Realm object and back, storing the values
 * exactly as given.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.UserStayExtraData
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring UserStayExtraData, embedded in its UserStayRealm.
 */
@RealmClass(embedded = true)
open class UserStayExtraDataRealm(
    var arrival: String? = null,
    var bookingId: String? = null,
    var departure: String? = null,
    var hotelMatchId: String? = null,
    var hotelname: String? = null
) : RealmObject(), RealmPersistable<UserStayExtraData, UserStayExtraDataRealm> {

    /**
     * Overwrites every field of this instance, nulls included, and returns the instance.
     */
    override fun createRealmInstance(referenceObject: UserStayExtraData): UserStayExtraDataRealm = apply {
        arrival = referenceObject.arrival
        bookingId = referenceObject.bookingId
        departure = referenceObject.departure
        hotelMatchId = referenceObject.hotelMatchId
        hotelname = referenceObject.hotelname
    }

    /**
     * All five arguments are String? and are passed by position, so their order must follow the
     * constructor of UserStayExtraData. A swap would not be caught at compile time.
     */
    override fun detachRealmInstance(): UserStayExtraData =
        UserStayExtraData(arrival, bookingId, departure, hotelMatchId, hotelname)
}
