package de.zenvevan.data.shoppingCart

import java.io.Serializable

/**
 * The labels the backend sends for the shopping cart screens.
 */
class ShoppingCartTexts(
    var title: String? = null,
    var lineItemCommentHint: String? = null,
    var orderButtonLabel: String? = null,
    var orderButton: String? = null,
    var goToCartButton: String? = null
) : Serializable
