/*
 * Builds the navigation action from the catalog screen to the taxonomies screen. The products
 * response, which may be null, is put into the argument bundle under the key "products_response".
 * The bundle is made fresh each time the arguments are read.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import de.zenvevan.R
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import java.io.Serializable

class ShoppingCartCatalogFragmentDirections private constructor() {
  companion object {
    fun actionCatalogFragmentToTaxonomiesFragment(productsResponse: ShoppingCartProductsRestResponse? = null): NavDirections =
        ActionCatalogFragmentToTaxonomiesFragment(productsResponse)
  }

  private data class ActionCatalogFragmentToTaxonomiesFragment(
    val productsResponse: ShoppingCartProductsRestResponse? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_catalogFragment_to_taxonomiesFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The storage kind is picked at run time from the response class: Parcelable is tried
        // first, then Serializable. If the class is neither, the bundle is left empty, and a null
        // response is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
          result.putParcelable("products_response", this.productsResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
          result.putSerializable("products_response", this.productsResponse as Serializable?)
        }
        return result
      }
  }
}
