/*
 * Builds the navigation directions that leave the shopping cart taxonomies screen. One goes to the
 * item details screen and carries a product; the other goes to the catalog screen with no
 * arguments. The private constructor makes the companion factories the only way to get them, and
 * each returns a NavDirections that pairs an action id with its argument bundle.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.data.shoppingCart.ShoppingCartProduct
import java.io.Serializable

class ShoppingCartTaxonomiesFragmentDirections private constructor() {
    private data class ActionTaxonomiesFragmentToItemDetailsFragment(
            val product: ShoppingCartProduct
    ) : NavDirections {
        /**
         * This action id must exist in the navigation graph for navigate to accept these
         * directions.
         */
        override val actionId: Int get() =
                R.id.action_taxonomiesFragment_to_itemDetailsFragment

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ShoppingCartProduct::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ShoppingCartProduct::class.java)) {
                result.putSerializable("product", this.product as Serializable)
            } else {
                throw UnsupportedOperationException(ShoppingCartProduct::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    companion object {
        fun actionTaxonomiesFragmentToItemDetailsFragment(product: ShoppingCartProduct):
                NavDirections = ActionTaxonomiesFragmentToItemDetailsFragment(product)

        /**
         * The catalog action passes no arguments, so only the action id is needed.
         */
        fun actionTaxonomiesFragmentToCatalogFragment(): NavDirections =
                ActionOnlyNavDirections(R.id.action_taxonomiesFragment_to_catalogFragment)
    }
}
