package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.OfferFolderRestResponse
import de.zenvevan.services.webservice.response.OfferResponse
import de.zenvevan.services.webservice.response.OfferRestResponse
import de.zenvevan.services.webservice.response.OfferWebsiteRestResponse

/**
 * Requests of the hotel offers: the whole offer tree of the user's hotel, and single offers, offer
 * websites and offer folders by id.
 */
class WSOffers : WSBaseManager() {

    /** "v3/users/<token>/offers": the root offer folder with all its children. */
    fun getHotelOffers(restCallback: RestCallback<*>) {
        val endPoint = String.format(
                "%s/%s/%s/%s",
                "v3",
                "users",
                PreferencesManager.instance().userToken,
                "offers"
        )
        GET(endPoint, null, OfferResponse::class.java, restCallback)
    }

    fun getOfferContent(objectId: String, restCallback: RestCallback<*>) {
        getOfferNode("offer", objectId, OfferRestResponse::class.java, restCallback)
    }

    fun getOfferWebsiteContent(objectId: String, restCallback: RestCallback<*>) {
        getOfferNode("website", objectId, OfferWebsiteRestResponse::class.java, restCallback)
    }

    fun getOfferFolderContent(objectId: String, restCallback: RestCallback<*>) {
        getOfferNode("folder", objectId, OfferFolderRestResponse::class.java, restCallback)
    }

    /**
     * One offer node: "v3/offers/nodes/<token>/<type>/<id>", e.g. type "offer" and id "7" give
     * "v3/offers/nodes/<token>/offer/7".
     */
    private fun getOfferNode(type: String, objectId: String, responseClass: Class<*>, restCallback: RestCallback<*>) {
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s",
                "v3",
                "offers",
                "nodes",
                PreferencesManager.instance().userToken,
                type,
                objectId
        )
        GET(endPoint, null, responseClass, restCallback)
    }
}
