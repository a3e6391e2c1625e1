/*
 * Gson-mapped reply listing shopping cart products grouped into taxonomies, with optional texts, a
 * notice and a flag for whether the cart is mandatory.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.booking.BookingNotice
import de.zenvevan.data.shoppingCart.ShoppingCartTaxonomy
import de.zenvevan.data.shoppingCart.ShoppingCartTexts
import java.io.Serializable

/**
 * The mandatory flag is a nullable Boolean, so callers must handle null as a third state besides
 * true and false.
 */
class ShoppingCartProductsRestResponse(
    @SerializedName("taxonomies")
    var taxonomies: ArrayList<ShoppingCartTaxonomy>? = ArrayList(),
    @SerializedName("texts")
    var texts: ShoppingCartTexts? = null,

    @SerializedName("shoppingCartIsMandatory")
    var shoppingCartIsMandatory: Boolean? = null,

    @SerializedName("notice")
    var notice: BookingNotice? = null

) : BaseRestResponse(), Serializable
