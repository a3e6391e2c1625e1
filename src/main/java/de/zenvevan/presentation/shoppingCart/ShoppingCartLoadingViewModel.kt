/*
 * Loads the shopping cart products for the catalog id of an injected booking form and reports the
 * outcome through one-shot Event LiveData streams. The caller sets bookingFormModel before calling
 * loadProducts. The manager's callback routes success, error or failure to a matching handler,
 * which clears the loading flag and then publishes on its own stream.
 */
package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import kotlin.Pair

class ShoppingCartLoadingViewModel : ViewModel() {

    private val shoppingCartManager = ShoppingCartManager()
    var bookingFormModel: BookingFormModel? = null
    val dataLoaded: MutableLiveData<Event<ShoppingCartProductsRestResponse>> = MutableLiveData()
    val dataLoading: MutableLiveData<Event<Boolean>> = MutableLiveData()
    val dataLoadingError: MutableLiveData<Event<String>> = MutableLiveData()
    val dataLoadingFailure: MutableLiveData<Event<Pair<String, CallbackType>>> = MutableLiveData()

    fun loadProducts() {
        // If bookingFormModel or its catalog id is null, nothing happens: no loading event is sent
        // and no request is made.
        bookingFormModel?.shoppingCartCatalogId?.let {
            dataLoading.value = Event(true)
            shoppingCartManager.getShoppingCartProducts(
                it, ShoppingCartProductsResponseHandler(CallbackType.SHOPPING_CART_GET_PRODUCTS)
            )
        }
    }

    private inner class ShoppingCartProductsResponseHandler(requestType: CallbackType) :
        ResponseCallback<ShoppingCartProductsRestResponse>(requestType) {
        override fun onSuccess(response: ShoppingCartProductsRestResponse) {
            handleProductsSuccessResponse(response)
        }

        /**
         * Errors reported by the server publish only the response message; customErrorType is
         * ignored.
         */
        override fun onError(response: ShoppingCartProductsRestResponse, customErrorType: CustomErrorType) {
            val errorMessage = response.message
            handleProductsErrorResponse(errorMessage)
        }

        override fun onFailure(messageError: String) {
            // The callbackType taken from the ResponseCallback base is published together with the
            // message as a Pair.
            handleFailureResponse(messageError, callbackType)
        }
    }

    fun handleProductsSuccessResponse(response: ShoppingCartProductsRestResponse) {
        // Each handler sets loading to false before publishing its result, so observers see
        // loading end before the outcome arrives.
        dataLoading.value = Event(false)
        dataLoaded.value = Event(response)
    }

    fun handleProductsErrorResponse(errorMessage: String) {
        dataLoading.value = Event(false)
        dataLoadingError.value = Event(errorMessage)
    }

    fun handleFailureResponse(errorMessage: String, callbackType: CallbackType) {
        dataLoading.value = Event(false)
        dataLoadingFailure.value = Event(Pair(errorMessage, callbackType))
    }
}
