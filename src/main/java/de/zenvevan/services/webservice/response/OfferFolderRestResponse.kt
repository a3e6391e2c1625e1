/*
 * Response holding one nullable offer folder, which has no default value.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.offer.OfferFolder

class OfferFolderRestResponse(
    var folder: OfferFolder?
): BaseRestResponse()
