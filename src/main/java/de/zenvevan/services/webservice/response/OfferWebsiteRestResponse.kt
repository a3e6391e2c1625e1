package de.zenvevan.services.webservice.response

import de.zenvevan.data.offer.OfferWebsite

/**
 * Answer of the offer website request: the website under the "website" key.
 */
class OfferWebsiteRestResponse(
    var website: OfferWebsite? = null
) : BaseRestResponse()
