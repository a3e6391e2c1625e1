package de.zenvevan.data.guestJourney

import java.io.Serializable

/**
 * The guest's stay found by a reservation search; its id opens the stay's edit form.
 */
class GuestJourneyStay(
    var id: String? = null
) : Serializable
