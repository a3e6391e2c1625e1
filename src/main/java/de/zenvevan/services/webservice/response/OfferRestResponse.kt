package de.zenvevan.services.webservice.response

import de.zenvevan.data.offer.Offer

/**
 * Answer of the offer request: the offer under the "offer" key.
 */
class OfferRestResponse(
    var offer: Offer? = null
) : BaseRestResponse()
