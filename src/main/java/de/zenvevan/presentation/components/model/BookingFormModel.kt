/*
 * Serializable holder for the inputs of a booking form, filled from explicit values, from a
 * bookable content item or from a deep link response. Each constructor sets only the fields its
 * source provides, and the rest keep their defaults. As a result, walkinRegistration stays false
 * except in the explicit constructor, and trackingObjectCategory stays "Deep Link" except on the
 * bookable content path.
 */
package de.zenvevan.presentation.components.model

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.services.webservice.response.DeeplinkRestResponse
import java.io.Serializable
import org.joda.time.DateTime

class BookingFormModel : Serializable {
    var availabilityId: Long? = null
    var startDate: DateTime? = null
    var shoppingCartCatalogId: Long? = null
    /**
     * Default tracking category; only the BookableContent constructor replaces it, using the
     * simple name of the content's runtime class.
     */
    var trackingObjectCategory: String = "Deep Link"
    var fieldId: String? = null
    var fieldValue: String? = null
    var walkinRegistration: Boolean = false
    var kidsClubEnabled: Boolean? = null

    constructor()

    constructor(
            availabilityId: Long? = null,
            startDate: DateTime? = null,
            shoppingCartCatalogId: Long? = null,
            walkinRegistration: Boolean = false,
            fieldId: String? = null,
            fieldValue: String? = null,
            kidsClubEnabled: Boolean? = null
    ) {
        this.availabilityId = availabilityId
        this.startDate = startDate
        this.shoppingCartCatalogId = shoppingCartCatalogId
        this.walkinRegistration = walkinRegistration
        this.fieldId = fieldId
        this.fieldValue = fieldValue
        this.kidsClubEnabled = kidsClubEnabled
    }

    constructor(bookableContent: BookableContent) {
        availabilityId = bookableContent.availability?.id
        startDate = bookableContent.start
        shoppingCartCatalogId = bookableContent.shoppingCartCatalogId
        kidsClubEnabled = bookableContent.availability?.kidsClubEnabled
        trackingObjectCategory = bookableContent.javaClass.simpleName
    }

    /**
     * Copies no start date, so startDate stays null for deep links.
     */
    constructor(deeplinkRestResponse: DeeplinkRestResponse) {
        availabilityId = deeplinkRestResponse.availabilityId
        fieldId = deeplinkRestResponse.fieldId
        fieldValue = deeplinkRestResponse.fieldValue
        kidsClubEnabled = deeplinkRestResponse.kidsClubEnabled
        shoppingCartCatalogId = deeplinkRestResponse.shoppingCartCatalogId
    }
}
