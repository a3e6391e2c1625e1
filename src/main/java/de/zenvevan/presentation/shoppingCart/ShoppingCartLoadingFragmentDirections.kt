/*
 * Builds the navigation actions that leave the loading screen. The taxonomies action carries the
 * products response as an argument, and the catalog action carries none. Callers get NavDirections
 * from the companion functions and pass them to a NavController, which reads actionId and
 * arguments.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import java.io.Serializable

class ShoppingCartLoadingFragmentDirections private constructor() {
  private data class ActionLoadingFragmentToTaxonomiesFragment(
    val productsResponse: ShoppingCartProductsRestResponse? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_loadingFragment_to_taxonomiesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The response is stored under "products_response" as a Parcelable if its class implements
        // Parcelable, otherwise as a Serializable. If it is neither, the bundle stays empty. A
        // null response is stored as null.
        if (Parcelable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
          result.putParcelable("products_response", this.productsResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
          result.putSerializable("products_response", this.productsResponse as Serializable?)
        }
        return result
      }
  }

  companion object {
    fun actionLoadingFragmentToTaxonomiesFragment(productsResponse: ShoppingCartProductsRestResponse? =
        null): NavDirections = ActionLoadingFragmentToTaxonomiesFragment(productsResponse)

    fun actionLoadingFragmentToCatalogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loadingFragment_to_catalogFragment)
  }
}
