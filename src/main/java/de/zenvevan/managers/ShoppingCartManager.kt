/*
 * Routes shopping cart requests to the web service layer and keeps field typed values in a local
 * store. Each network method builds a new WSShoppingCart, sets up the handlers for that one
 * request inside apply and then starts the request, wrapping the caller's ResponseCallback in a
 * RestCallback. Writes and deletes of typed values run on a new background thread, while the read
 * runs on the caller's thread. clearCache drops the Volley cache entries kept under the four
 * shopping cart callback types.
 */
package de.zenvevan.managers

import de.zenvevan.data.booking.Field
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.database.managers.DBFieldTypedValue
import de.zenvevan.services.webservice.managers.WSShoppingCart
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyManager
import kotlin.concurrent.thread

class ShoppingCartManager : BaseManager() {

    fun getShoppingCartCatalog(
        bookingFormModel: BookingFormModel,
        responseCallback: ResponseCallback<ShoppingCartCatalogRestResponse>
    ) {
        // Setting the listener and processor inside apply puts them on the same instance before
        // its request method runs, so the request uses the handlers made for it.
        WSShoppingCart().apply {
            requestStatusListener = ShoppingCartCatalogStatusListener(responseCallback)
            requestProcessor = ShoppingCartCatalogRequestProcessor()
        }.getShoppingCartCatalog(bookingFormModel, RestCallback(responseCallback))
    }

    fun getShoppingCartProducts(
        catalogId: Long,
        responseCallback: ResponseCallback<ShoppingCartProductsRestResponse>
    ) {
        // The product request is keyed only by catalogId, unlike the catalog request, which takes
        // the whole BookingFormModel.
        WSShoppingCart().apply {
            requestStatusListener = ShoppingCartProductsStatusListener(responseCallback)
            requestProcessor = ShoppingCartProductsRequestProcessor()
        }.getShoppingCartProducts(catalogId, RestCallback(responseCallback))
    }

    fun postShoppingCartReviewOrder(
        catalogId: Long,
        postObjects: ArrayList<PostObject>,
        responseCallback: ResponseCallback<ShoppingCartCreateOrderRestResponse>
    ) {
        // The review order request posts the given PostObjects and gets a
        // ShoppingCartCreateOrderRestResponse, the same response type the order placement uses.
        WSShoppingCart().apply {
            requestStatusListener = ShoppingCartReviewOrderStatusListener(responseCallback)
            requestProcessor = ShoppingCartReviewOrderRequestProcessor()

        }.postShoppingCartReviewOrder(catalogId, postObjects, RestCallback(responseCallback))
    }

    fun postShoppingCartOrder(
        availabilityId: Long,
        catalogId: Long,
        params: HashMap<String, String>,
        arrayParams: HashMap<String, ArrayList<String>>,
        postObjects: ArrayList<PostObject>,
        responseCallback: ResponseCallback<*>
    ) {
        // Only a request processor is set here; this request gets no requestStatusListener, and
        // its callback has the star-projected type ResponseCallback<*>.
        WSShoppingCart().apply {
            requestProcessor = ShoppingCartOrderRequestProcessor()
        }.postShoppingCartOrder(
            availabilityId, catalogId, params, arrayParams, postObjects, RestCallback(
                responseCallback
            )
        )
    }

    fun saveFieldTypedValues(field: Field) {
        // Each call starts its own thread and returns at once, so nothing orders this save against
        // a later getFieldWithTypedValues or deleteFieldTypedValues call.
        thread {
            DBFieldTypedValue().saveFieldTypedValue(field)
        }
    }

    /**
     * Runs on the calling thread and returns whatever field updateFieldWithTypedValues gives back.
     */
    fun getFieldWithTypedValues(field: Field): Field {
        return DBFieldTypedValue().updateFieldWithTypedValues(field)
    }

    fun deleteFieldTypedValues() {
        // The delete runs on a new thread, so typed values may still be readable for a moment
        // after this returns.
        thread {
            DBFieldTypedValue().deleteAllFieldTypedValues()
        }
    }

    /**
     * Only these four keys are cleared; cached responses under any other CallbackType stay.
     */
    fun clearCache() {
        VolleyManager.instance().apply {
            clearRequestCacheForKey(CallbackType.SHOPPING_CART_GET_CATALOG)
            clearRequestCacheForKey(CallbackType.SHOPPING_CART_GET_PRODUCTS)
            clearRequestCacheForKey(CallbackType.SHOPPING_CART_POST_ORDER)
            clearRequestCacheForKey(CallbackType.SHOPPING_CART_POST_REVIEW)
        }
    }
}
