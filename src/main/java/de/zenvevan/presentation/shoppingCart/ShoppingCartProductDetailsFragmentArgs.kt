package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import androidx.navigation.NavArgs
import de.zenvevan.data.shoppingCart.ShoppingCartProduct

/**
 * Arguments of the product details screen: the required product, stored under the key "product"
 * (nav_shopping_cart_graph), as ShoppingCartTaxonomiesFragmentDirections writes it.
 */
data class ShoppingCartProductDetailsFragmentArgs(
    val product: ShoppingCartProduct
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putSerializable(PRODUCT_KEY, product) }

    companion object {
        private const val PRODUCT_KEY = "product"

        /** Throws IllegalArgumentException when the product is missing, as it is required. */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingCartProductDetailsFragmentArgs {
            bundle.classLoader = ShoppingCartProductDetailsFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val product = bundle.getSerializable(PRODUCT_KEY) as? ShoppingCartProduct
                ?: throw IllegalArgumentException("Argument \"product\" is missing and does not have an android:defaultValue")
            return ShoppingCartProductDetailsFragmentArgs(product)
        }
    }
}
