package de.zenvevan.managers

import de.zenvevan.services.database.managers.DBFieldTypedValue
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest

/**
 * Fills the catalog form's fields with the values the guest typed earlier and that were stored
 * for them, so a reloaded form keeps the guest's input. Runs on the request's worker thread.
 */
class ShoppingCartCatalogRequestProcessor : GsonVolleyRequest.RequestProcessor<ShoppingCartCatalogRestResponse> {

    override fun processData(responseObject: ShoppingCartCatalogRestResponse) {
        // Each DBFieldTypedValue closes its realm after one lookup.
        responseObject.fields.forEach { DBFieldTypedValue().updateFieldWithTypedValues(it) }
    }
}

/**
 * The products are not stored locally: the Volley cache keeps the answer for a not-modified
 * reply, so the response is handed on as it came.
 */
class ShoppingCartProductsRequestProcessor : GsonVolleyRequest.RequestProcessor<ShoppingCartProductsRestResponse> {

    override fun processData(responseObject: ShoppingCartProductsRestResponse) {
        // Nothing to store.
    }
}

/**
 * A review only prices the cart; nothing of it is stored, so the response is handed on as it
 * came.
 */
class ShoppingCartReviewOrderRequestProcessor : GsonVolleyRequest.RequestProcessor<ShoppingCartCreateOrderRestResponse> {

    override fun processData(responseObject: ShoppingCartCreateOrderRestResponse) {
        // Nothing to store.
    }
}

/**
 * Once an order is placed, the typed form values and the cached cart answers belong to the old
 * order, so they are removed.
 */
class ShoppingCartOrderRequestProcessor : GsonVolleyRequest.RequestProcessor<BaseRestResponse> {

    override fun processData(responseObject: BaseRestResponse) {
        DBFieldTypedValue().deleteAllFieldTypedValues()
        ShoppingCartManager().clearCache()
    }
}
