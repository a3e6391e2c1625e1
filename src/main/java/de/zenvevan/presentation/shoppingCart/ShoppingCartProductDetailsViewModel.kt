package de.zenvevan.presentation.shoppingCart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import de.zenvevan.data.LineItem
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import de.zenvevan.managers.ShoppingCartManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.presentation.components.model.eventLiveData.Event
import de.zenvevan.presentation.shoppingCart.utils.ShoppingCartUtils
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallback
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse

/**
 * One product of the catalog with the quantity and comment the user chooses. Each quantity is
 * priced by the backend (a review of just this product), whose button text shows the price;
 * "add" hands the priced line item to the cart.
 */
class ShoppingCartProductDetailsViewModel : ViewModel() {
    val dataLoading = MutableLiveData<Event<Boolean>>()
    val interactionEnabled = MutableLiveData<Event<Boolean>>()
    val dataLoadingError = MutableLiveData<Event<String>>()
    /** The order button's text for the current quantity. */
    val dataLoaded = MutableLiveData<Event<String>>()
    val updatedQuantity = MutableLiveData<Event<Int>>()
    val productAddedToCart = MutableLiveData<Event<LineItem>>()
    val dataLoadingFailure = MutableLiveData<Event<Pair<String, CallbackType>>>()

    private val shoppingCartManager = ShoppingCartManager()
    private var product: ShoppingCartProduct? = null
    private var bookingFormModel: BookingFormModel? = null
    private var quantity = 1
    private var comment = ""
    /** The line item of the last review, with the backend's name and total. */
    private var reviewedLineItem: LineItem? = null

    fun setBaseData(product: ShoppingCartProduct, bookingFormModel: BookingFormModel) {
        this.product = product
        this.bookingFormModel = bookingFormModel
        updatedQuantity.value = Event(quantity)
    }

    /** Prices the current quantity; nothing is sent without a product or catalog id. */
    fun startLoading() {
        val catalogId = bookingFormModel?.shoppingCartCatalogId ?: return
        val lineItem = currentLineItem() ?: return
        dataLoading.value = Event(true)
        interactionEnabled.value = Event(false)
        shoppingCartManager.postShoppingCartReviewOrder(
            catalogId, ShoppingCartUtils.createLineItemsForProduct(lineItem),
            ReviewResponseHandler(CallbackType.SHOPPING_CART_POST_REVIEW)
        )
    }

    fun updateComment(text: String) {
        comment = text
    }

    fun increaseQuantity() {
        if (quantity >= ShoppingCartCatalogViewModel.MAX_QUANTITY) return
        quantity += 1
        updatedQuantity.value = Event(quantity)
        startLoading()
    }

    /** The quantity never drops below one piece. */
    fun decreaseQuantity() {
        if (quantity <= ShoppingCartUtils.LINE_ITEM_MIN_LIMIT) return
        quantity -= 1
        updatedQuantity.value = Event(quantity)
        startLoading()
    }

    /** The priced line item (or, before any price came, the plain product) with the comment. */
    fun addProductToCart() {
        val lineItem = reviewedLineItem?.takeIf { it.quantity == quantity } ?: currentLineItem() ?: return
        lineItem.comment = comment.ifEmpty { null }
        productAddedToCart.value = Event(lineItem)
    }

    private fun currentLineItem(): LineItem? {
        val product = product ?: return null
        return LineItem(productId = product.id, name = product.name, quantity = quantity, comment = comment)
    }

    private inner class ReviewResponseHandler(requestType: CallbackType) :
        ResponseCallback<ShoppingCartCreateOrderRestResponse>(requestType) {
        override fun onSuccess(response: ShoppingCartCreateOrderRestResponse) {
            dataLoading.value = Event(false)
            interactionEnabled.value = Event(!response.buttonDisabled)
            reviewedLineItem = response.order?.lineItems?.firstOrNull { it.productId == product?.id }
            dataLoaded.value = Event(response.texts?.orderButton ?: "")
        }

        override fun onError(response: ShoppingCartCreateOrderRestResponse, customErrorType: CustomErrorType?) {
            dataLoading.value = Event(false)
            interactionEnabled.value = Event(true)
            dataLoadingError.value = Event(response.message ?: "")
        }

        override fun onFailure(messageError: String) {
            dataLoading.value = Event(false)
            interactionEnabled.value = Event(true)
            dataLoadingFailure.value = Event(Pair(messageError, callbackType))
        }
    }
}
