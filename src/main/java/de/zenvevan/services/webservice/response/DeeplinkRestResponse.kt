/*
 * Deeplink response in which all seven fields are nullable and default to null, so each needs a
 * null check before use.
 */
package de.zenvevan.services.webservice.response

class DeeplinkRestResponse(
    var availabilityId: Long? = null,
    var deeplinkType: String? = null,
    var fieldId: String? = null,
    var fieldValue: String? = null,
    var kidsClubEnabled: Boolean? = null,
    var shoppingCartCatalogId: Long? = null,
    var stayId: String? = null
): BaseRestResponse()
