package de.zenvevan.services.webservice.response

import de.zenvevan.data.buffet.BuffetMatch

/**
 * The matches of the current voting round. Matches default to an empty list.
 */
class BuffetMatchesRestResponse(
    var matches: ArrayList<BuffetMatch> = ArrayList()
) : BaseRestResponse()
