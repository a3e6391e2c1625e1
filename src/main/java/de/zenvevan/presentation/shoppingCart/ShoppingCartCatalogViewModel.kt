package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.LineItem
import de.zenvevan.data.booking.Field
import de.zenvevan.managers.BookingSuggestionsManager
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.shoppingCart.utils.ShoppingCartUtils
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.utils.APIRetry
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.utils.BookingSuggestionsParams

/**
 * The cart screen's requests: the catalog form, the price review of the cart, time suggestions
 * and placing the order, plus the quantity and delete actions on the cart's line items. Results
 * go out as one-time events.
 */
class ShoppingCartCatalogViewModel : ViewModel() {
    val displayLoadingIndicatorWithUserInteractionDisabled = MutableLiveData<Event<Boolean>>()
    val displayLoadingIndicatorWithUserInteractionEnabled = MutableLiveData<Event<Boolean>>()
    val dataLoadingError = MutableLiveData<Event<String>>()
    val dataLoadingFailure = MutableLiveData<Event<Pair<String?, CallbackType>>>()
    val catalogLoaded = MutableLiveData<Event<ShoppingCartCatalogRestResponse>>()
    val catalogLoadingError = MutableLiveData<Event<String>>()
    val reviewLoaded = MutableLiveData<Event<ShoppingCartCreateOrderRestResponse>>()
    val suggestionsLoaded = MutableLiveData<Event<Pair<String, BookingSuggestionsRestResponse>>>()
    /** The confirmation text of a placed order. */
    val orderLoaded = MutableLiveData<Event<String>>()
    /** A rejected order, with its fields' errors. */
    val orderLoadError = MutableLiveData<Event<ShoppingCartCreateOrderRestResponse>>()
    val orderSubmitError = MutableLiveData<Event<String>>()
    val processOrderRetryRequired = MutableLiveData<Event<Boolean>>()
    val reviewOrderRequired = MutableLiveData<Event<Boolean>>()
    val itemDeleted = MutableLiveData<Event<Boolean>>()
    val productsUpdated = MutableLiveData<Event<ArrayList<LineItem>>>()
    val productUpdated = MutableLiveData<Event<Pair<LineItem, Int>>>()
    val interactionDisabled = MutableLiveData<Event<Boolean>>()

    private val shoppingCartManager = ShoppingCartManager()

    private val apiRetry by lazy {
        // While the backend asks to retry, the inline indicator shows and the form stays usable.
        APIRetry(APIRetry.Type.LOCKED_RETRY, showLoadingBlock = {
            displayLoadingIndicatorWithUserInteractionEnabled.value = Event(true)
        }) {
            displayLoadingIndicatorWithUserInteractionEnabled.value = Event(false)
        }
    }

    fun stopRetry() = apiRetry.stopRetry()

    fun loadCatalog(bookingFormModel: BookingFormModel) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
        shoppingCartManager.getShoppingCartCatalog(
            bookingFormModel, CatalogResponseHandler(CallbackType.SHOPPING_CART_GET_CATALOG)
        )
    }

    /**
     * Prices the cart again. An empty or missing cart, or a missing catalog id, sends nothing.
     * The order button stays disabled until the review answers.
     */
    fun reviewOrder(catalogId: Long?, lineItems: ArrayList<LineItem>?) {
        if (catalogId == null || lineItems.isNullOrEmpty()) return
        interactionDisabled.value = Event(true)
        displayLoadingIndicatorWithUserInteractionEnabled.value = Event(true)
        shoppingCartManager.postShoppingCartReviewOrder(
            catalogId, ShoppingCartUtils.createLineItemsObjects(lineItems),
            ReviewResponseHandler(CallbackType.SHOPPING_CART_POST_REVIEW)
        )
    }

    /**
     * May be called from a background thread (the suggestions debounce timer); the answer
     * arrives on the main thread.
     */
    fun loadSuggestions(bookingFormModel: BookingFormModel, suggestionsParams: BookingSuggestionsParams) {
        BookingSuggestionsManager.getSuggestions(
            bookingFormModel, suggestionsParams,
            SuggestionsResponseHandler(suggestionsParams.fieldDateId, CallbackType.BOOKING_GET_SUGGESTIONS)
        )
    }

    fun processOrder(
        availabilityId: Long,
        catalogId: Long,
        params: HashMap<String, String>,
        arrayParams: HashMap<String, ArrayList<String>>,
        lineItemsParams: ArrayList<PostObject>
    ) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(true)
        shoppingCartManager.postShoppingCartOrder(
            availabilityId, catalogId, params, arrayParams, lineItemsParams,
            OrderResponseHandler(CallbackType.SHOPPING_CART_POST_ORDER)
        )
    }

    /** Keeps what the user entered in the field, so it survives a reload of the form. */
    fun saveTypedValue(field: Field) = shoppingCartManager.saveFieldTypedValues(field)

    /**
     * Removes the line item at [position] from the cart and prices the rest again. A position
     * outside the cart is ignored.
     */
    fun deleteProduct(position: Int, lineItems: ArrayList<LineItem>?, catalogId: Long?) {
        val items = lineItems ?: return
        if (position !in items.indices) return
        val remaining = ArrayList(items)
        remaining.removeAt(position)
        productsUpdated.value = Event(remaining)
        itemDeleted.value = Event(true)
        reviewOrder(catalogId, remaining)
    }

    /**
     * One piece less. The last piece is not removed at once: the row is marked for deletion, and
     * the user confirms with the delete button or taps the row to keep it.
     */
    fun removeButtonPressed(lineItem: LineItem, position: Int) {
        if (lineItem.quantity <= ShoppingCartUtils.LINE_ITEM_MIN_LIMIT) {
            lineItem.readyToDelete = true
            productUpdated.value = Event(Pair(lineItem, position))
            return
        }
        lineItem.quantity -= 1
        productUpdated.value = Event(Pair(lineItem, position))
        reviewOrderRequired.value = Event(true)
    }

    /** One piece more, up to [MAX_QUANTITY]. */
    fun addButtonPressed(lineItem: LineItem, position: Int) {
        if (lineItem.quantity >= MAX_QUANTITY) return
        lineItem.quantity += 1
        productUpdated.value = Event(Pair(lineItem, position))
        reviewOrderRequired.value = Event(true)
    }

    private fun handleFailure(errorMessage: String?, callbackType: CallbackType) {
        displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
        displayLoadingIndicatorWithUserInteractionEnabled.value = Event(false)
        dataLoadingFailure.value = Event(Pair(errorMessage, callbackType))
    }

    private inner class CatalogResponseHandler(requestType: CallbackType) :
        ResponseCallback<ShoppingCartCatalogRestResponse>(requestType) {
        override fun onSuccess(response: ShoppingCartCatalogRestResponse) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
            catalogLoaded.value = Event(response)
        }

        override fun onError(response: ShoppingCartCatalogRestResponse, customErrorType: CustomErrorType?) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
            catalogLoadingError.value = Event(response.message ?: "")
        }

        override fun onFailure(messageError: String?) = handleFailure(messageError, callbackType)
    }

    private inner class ReviewResponseHandler(requestType: CallbackType) :
        ResponseCallback<ShoppingCartCreateOrderRestResponse>(requestType) {
        override fun onSuccess(response: ShoppingCartCreateOrderRestResponse) {
            displayLoadingIndicatorWithUserInteractionEnabled.value = Event(false)
            reviewLoaded.value = Event(response)
        }

        override fun onError(response: ShoppingCartCreateOrderRestResponse, customErrorType: CustomErrorType?) {
            displayLoadingIndicatorWithUserInteractionEnabled.value = Event(false)
            interactionDisabled.value = Event(false)
            dataLoadingError.value = Event(response.message ?: "")
        }

        override fun onFailure(messageError: String?) {
            interactionDisabled.value = Event(false)
            handleFailure(messageError, callbackType)
        }
    }

    private inner class SuggestionsResponseHandler(val fieldId: String, requestType: CallbackType) :
        ResponseCallback<BookingSuggestionsRestResponse>(requestType) {
        override fun onSuccess(response: BookingSuggestionsRestResponse) {
            suggestionsLoaded.value = Event(Pair(fieldId, response))
        }

        override fun onError(response: BookingSuggestionsRestResponse, customErrorType: CustomErrorType?) {
            suggestionsLoaded.value = Event(Pair(fieldId, response))
        }

        /** No suggestions then: an empty answer ends the field's loading state. */
        override fun onFailure(messageError: String?) {
            suggestionsLoaded.value = Event(Pair(fieldId, BookingSuggestionsRestResponse()))
        }
    }

    private inner class OrderResponseHandler(requestType: CallbackType) :
        ResponseCallback<ShoppingCartCreateOrderRestResponse>(requestType) {
        override fun onSuccess(response: ShoppingCartCreateOrderRestResponse) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
            shoppingCartManager.deleteFieldTypedValues()
            orderLoaded.value = Event(response.message ?: "")
        }

        /** The backend may ask to send the order again a bit later; else the errors are shown. */
        override fun onError(response: ShoppingCartCreateOrderRestResponse, customErrorType: CustomErrorType?) {
            displayLoadingIndicatorWithUserInteractionDisabled.value = Event(false)
            orderSubmitError.value = Event(response.message ?: "")
            apiRetry.retryCall(response.status) { retry ->
                if (retry) processOrderRetryRequired.value = Event(true)
                else orderLoadError.value = Event(response)
            }
        }

        override fun onFailure(messageError: String?) = handleFailure(messageError, callbackType)
    }

    companion object {
        /** The most pieces of one product in the cart. */
        const val MAX_QUANTITY = 100
    }
}
