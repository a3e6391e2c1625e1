/*
 * Carries the optional products response for the shopping cart taxonomies screen and converts it
 * to and from a Bundle or a SavedStateHandle. All four conversions use the one key
 * "products_response", so a value written by toBundle or toSavedStateHandle is read back under the
 * same name by fromBundle or fromSavedStateHandle. Writers store the value as Parcelable when its
 * class implements Parcelable, and as Serializable only otherwise. Readers accept either form and
 * throw when the class implements neither.
 */
package de.zenvevan.presentation.shoppingCart

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import java.io.Serializable

/**
 * productsResponse defaults to null, which is also what both readers return when the key is
 * absent.
 */
data class ShoppingCartTaxonomiesFragmentArgs(
        val productsResponse: ShoppingCartProductsRestResponse? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as
        // Parcelable. The test looks at the class, not the value, so a null productsResponse takes
        // the same branch.
        if (Parcelable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
            // A null productsResponse is still written as an explicit null entry, so the key
            // exists and fromBundle returns null through its containsKey branch.
            result.putParcelable("products_response", this.productsResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
            result.putSerializable("products_response", this.productsResponse as Serializable?)
        }
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
            result.set("products_response", this.productsResponse as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
            result.set("products_response", this.productsResponse as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ShoppingCartTaxonomiesFragmentArgs {
            // The class loader is set before reading so the bundle can unmarshal the app's own
            // Parcelable type.
            bundle.classLoader = ShoppingCartTaxonomiesFragmentArgs::class.java.classLoader
            val __products_response : ShoppingCartProductsRestResponse?
            if (bundle.containsKey("products_response")) {
                if (Parcelable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java) || Serializable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
                    __products_response = bundle.get("products_response") as ShoppingCartProductsRestResponse?
                } else {
                    // This is reached only when the key is present but the class implements
                    // neither Parcelable nor Serializable.
                    throw java.lang.UnsupportedOperationException(ShoppingCartProductsRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __products_response = null
            }
            return ShoppingCartTaxonomiesFragmentArgs(__products_response)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ShoppingCartTaxonomiesFragmentArgs {
            val __products_response : ShoppingCartProductsRestResponse?
            if (savedStateHandle.contains("products_response")) {
                if (Parcelable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java) || Serializable::class.java.isAssignableFrom(ShoppingCartProductsRestResponse::class.java)) {
                    // Reads the stored value with the same presence and type rules as fromBundle,
                    // so both readers give the same result for the same data.
                    __products_response = savedStateHandle.get<ShoppingCartProductsRestResponse?>("products_response")
                } else {
                    throw java.lang.UnsupportedOperationException(ShoppingCartProductsRestResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __products_response = null
            }
            return ShoppingCartTaxonomiesFragmentArgs(__products_response)
        }
    }
}
