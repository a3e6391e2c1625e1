/*
 * Copies a UserStay and its optional extra data into a Realm object and back. The extra data goes
 * through UserStayExtraDataRealm in both directions.
 */
package de.zenvevan.services.database.models.user

import de.zenvevan.data.user.UserStay
import de.zenvevan.services.database.models.RealmPersistable

import io.realm.RealmObject
import io.realm.annotations.RealmClass

/**
 * Realm model mirroring UserStay, embedded in its UserRealm.
 */
@RealmClass(embedded = true)
open class UserStayRealm(
    var id: String? = null,
    var venueId: Long = 0,
    var venueSlug: String? = null,
    var venueName: String? = null,
    var arrival: String? = null,
    var departure: String? = null,
    var currentStay: Boolean = false,
    var kidsClubStayValid: Boolean? = null,
    var kidsClubGdprKidsConsentedAt: String? = null,
    var extraData: UserStayExtraDataRealm? = null
) : RealmObject(), RealmPersistable<UserStay, UserStayRealm> {

    /**
     * Fills this instance and returns it. kidsClubStayValid is stored as a nullable Boolean, so an
     * unknown value stays null and does not become false. The extra data is built only when it is
     * present.
     */
    override fun createRealmInstance(referenceObject: UserStay): UserStayRealm = apply {
        id = referenceObject.id
        venueId = referenceObject.venueId
        venueSlug = referenceObject.venueSlug
        venueName = referenceObject.venueName
        arrival = referenceObject.arrival
        departure = referenceObject.departure
        currentStay = referenceObject.currentStay
        kidsClubStayValid = referenceObject.kidsClubStayValid
        kidsClubGdprKidsConsentedAt = referenceObject.kidsClubGdprKidsConsentedAt
        extraData = referenceObject.extraData?.let { UserStayExtraDataRealm().createRealmInstance(it) }
    }

    /**
     * The arguments are positional, in the order of the UserStay constructor. Some neighbouring
     * arguments share a type, such as arrival and departure, so swapping them would still compile.
     */
    override fun detachRealmInstance(): UserStay = UserStay(
        id, venueId, venueSlug, venueName, arrival, departure, currentStay,
        kidsClubStayValid, kidsClubGdprKidsConsentedAt, extraData?.detachRealmInstance()
    )
}
