/*
 * Loads the products of a catalog and requests an order review, reporting to the UI through
 * LiveData fields that each wrap their value in Event. Each public call sets dataLoading to true
 * and hands a request, together with a response handler, to ShoppingCartManager. The handler
 * routes success, error or failure to a private method that first sets dataLoading back to false
 * and then publishes the outcome. Product loads feed catalogLoaded, and reviews feed the button
 * label and disabled state. Both flows share dataLoadingError and dataLoadingFailure.
 */
package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import java.util.ArrayList

class ShoppingCartTaxonomiesViewModel : ViewModel() {
    val catalogLoaded = MutableLiveData<Event<ShoppingCartProductsRestResponse>>()
    val reviewLoadedButtonLabel = MutableLiveData<Event<String>>()
    val reviewLoadedButtonDisabledState = MutableLiveData<Event<Boolean>>()
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val dataLoadingError = MutableLiveData<Event<String>>()
    val dataLoadingFailure = MutableLiveData<Event<Pair<String, CallbackType>>>()

    /**
     * Each view model owns its own manager instance, created along with it.
     */
    private val shoppingCartManager = ShoppingCartManager()

    fun startLoading(catalogId: Long?) {
        dataLoading.value = Event(true)
        catalogId?.let {
            shoppingCartManager.getShoppingCartProducts(catalogId,
                ShoppingCartResponseHandler(CallbackType.SHOPPING_CART_GET_PRODUCTS))
        }
    }

    fun reviewOrder(catalogId: Long?, lineItems: ArrayList<PostObject>) {
        // An empty order returns before any loading signal, so nothing is posted and no request is
        // sent.
        if (lineItems.isEmpty()) {
            return
        }

        dataLoading.value = Event(true)
        catalogId?.let {
            shoppingCartManager.postShoppingCartReviewOrder(catalogId, lineItems,
                ShoppingCartReviewResponseHandler(CallbackType.SHOPPING_CART_POST_REVIEW))
        }
    }

    private fun handleTaxonomiesSuccessResponse(response: ShoppingCartProductsRestResponse) {
        // Observers of dataLoading are updated before catalogLoaded receives the response.
        dataLoading.value = Event(false)
        catalogLoaded.value = Event(response)
    }

    private fun handleOrderReviewRestResponse(response: ShoppingCartCreateOrderRestResponse){
        dataLoading.value = Event(false)
        // A missing texts object or missing button text gives an empty label. For example, texts
        // being null yields "".
        val buttonText = response.texts?.goToCartButton ?: ""
        reviewLoadedButtonLabel.value = Event(buttonText)
        reviewLoadedButtonDisabledState.value = Event(response.buttonDisabled)
    }

    /**
     * An error carries the server's message; a failure additionally carries the request type, so
     * an observer can tell a product load from a review.
     */
    private fun handleErrorRestResponse(errorMessage: String) {
        dataLoading.value = Event(false)
        dataLoadingError.value = Event(errorMessage)
    }

    private fun handleFailureRestResponse(errorMessage: String, callbackType: CallbackType) {
        dataLoading.value = Event(false)
        dataLoadingFailure.value = Event(Pair(errorMessage, callbackType))
    }

    /**
     * This is an inner class so it can call the outer private handlers. Because these write
     * LiveData through setValue, which requires the main thread, its callbacks must be delivered
     * there.
     */
    private inner class ShoppingCartResponseHandler(requestType: CallbackType):
        ResponseCallback<ShoppingCartProductsRestResponse>(requestType) {
        override fun onSuccess(response: ShoppingCartProductsRestResponse) {
            handleTaxonomiesSuccessResponse(response)
        }

        override fun onError(response: ShoppingCartProductsRestResponse,
                             customErrorType: CustomErrorType) {
            // customErrorType is ignored, so only the response message reaches the UI.
            handleErrorRestResponse(response.message)
        }

        override fun onFailure(messageError: String) {
            // callbackType is not declared in this class and comes from the ResponseCallback base.
            handleFailureRestResponse(messageError, callbackType)
        }
    }

    /**
     * This mirrors the products handler but is typed for the order review response, so success
     * updates the review button instead of the catalog.
     */
    private inner class ShoppingCartReviewResponseHandler(requestType: CallbackType) :
            ResponseCallback<ShoppingCartCreateOrderRestResponse>(requestType) {
        override fun onSuccess(response: ShoppingCartCreateOrderRestResponse) {
            handleOrderReviewRestResponse(response)
        }

        override fun onError(response: ShoppingCartCreateOrderRestResponse,
                             customErrorType: CustomErrorType) {
            handleErrorRestResponse(response.message)
        }

        override fun onFailure(messageError: String) {
            handleFailureRestResponse(messageError, callbackType)
        }
    }
}
