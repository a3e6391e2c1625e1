package de.zenvevan.data.shoppingCart

import de.zenvevan.data.LineItem
import java.io.Serializable

/**
 * The shopping cart order of a booking: a heading and the ordered line items.
 */
class ShoppingCartOrder(
    var heading: String? = null,
    var lineItems: ArrayList<LineItem>? = null
) : Serializable
