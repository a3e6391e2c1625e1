/*
 * Answers a shopping cart request whose server reply is "not modified" with the response cached
 * earlier. The generic listener looks up the cache by the callback's type and the response class,
 * casts the result to that class and passes it to defaultNotModifiedHandling. The three subclasses
 * only fix the response class.
 */
package de.zenvevan.managers

import de.zenvevan.extensions.defaultNotModifiedHandling
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.GsonVolleyRequest
import de.zenvevan.services.webservice.volley.VolleyManager

/**
 * On a not-modified answer, delivers the response cached under the callback's type instead. With
 * nothing cached the callback hears nothing.
 */
open class ShoppingCartStatusListener<T : BaseRestResponse>(
    private val responseCallback: ResponseCallback<T>,
    private val responseClass: Class<T>
) : GsonVolleyRequest.RequestStatusListener<T> {

    override fun notModifiedStatus() {
        // Unlike the managers' default listener, this lookup uses no unique cache key. Class.cast
        // passes null through and throws when the cached object is of another class.
        val cachedResponse: T? = responseClass.cast(VolleyManager.instance().getCache(responseCallback.callbackType, responseClass))
        responseCallback.defaultNotModifiedHandling(cachedResponse)
    }
}

class ShoppingCartCatalogStatusListener(responseCallback: ResponseCallback<ShoppingCartCatalogRestResponse>) :
    ShoppingCartStatusListener<ShoppingCartCatalogRestResponse>(responseCallback, ShoppingCartCatalogRestResponse::class.java)

class ShoppingCartProductsStatusListener(responseCallback: ResponseCallback<ShoppingCartProductsRestResponse>) :
    ShoppingCartStatusListener<ShoppingCartProductsRestResponse>(responseCallback, ShoppingCartProductsRestResponse::class.java)

/**
 * The review order listener uses the create order response class, the same one its request
 * processor receives.
 */
class ShoppingCartReviewOrderStatusListener(responseCallback: ResponseCallback<ShoppingCartCreateOrderRestResponse>) :
    ShoppingCartStatusListener<ShoppingCartCreateOrderRestResponse>(responseCallback, ShoppingCartCreateOrderRestResponse::class.java)
