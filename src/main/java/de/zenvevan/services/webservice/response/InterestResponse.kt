package de.zenvevan.services.webservice.response

import de.zenvevan.data.InterestsGroup

/**
 * All interest groups of the hotel, the filters of the activities list.
 */
class InterestResponse(
    var interests: ArrayList<InterestsGroup>? = null
) : BaseRestResponse()
