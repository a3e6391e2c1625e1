package de.zenvevan.data.shoppingCart

import java.io.Serializable

/**
 * A product that can be put into the shopping cart; price is already formatted for display.
 */
class ShoppingCartProduct(
    var id: Long = 0,
    var name: String? = null,
    var caption: String? = null,
    var description: String? = null,
    var price: String? = null
) : Serializable
