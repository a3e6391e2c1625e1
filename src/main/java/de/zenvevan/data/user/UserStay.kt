package de.zenvevan.data.user

import java.io.Serializable

/**
 * A stay of the guest at a hotel (venue), with arrival and departure dates ("yyyy-MM-dd").
 * currentStay marks the stay going on now; the kids club fields tell whether the stay allows kids
 * club registration and when the guardian consented (null when not yet).
 */
class UserStay(
    var id: String? = null,
    var venueId: Long = 0,
    var venueSlug: String? = null,
    var venueName: String? = null,
    var arrival: String? = null,
    var departure: String? = null,
    var currentStay: Boolean = false,
    var kidsClubStayValid: Boolean? = null,
    var kidsClubGdprKidsConsentedAt: String? = null,
    var extraData: UserStayExtraData? = null
) : Serializable
