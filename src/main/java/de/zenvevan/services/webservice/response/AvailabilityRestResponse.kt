package de.zenvevan.services.webservice.response

import de.zenvevan.data.booking.Availability

/**
 * Current availabilities of the activities asked for; each one names its activity by messageId.
 */
class AvailabilityRestResponse(
    var activityAvailabilities: ArrayList<Availability> = ArrayList()
) : BaseRestResponse()
