package de.zenvevan.data.shoppingCart

import java.io.Serializable

/**
 * A product category of a shopping cart catalog, shown as one tab with its products.
 */
class ShoppingCartTaxonomy(
    var name: String? = null,
    var products: ArrayList<ShoppingCartProduct>? = ArrayList()
) : Serializable
