/*
 * Gson-mapped reply for the shopping cart catalog, carrying the form fields, a flag that disables
 * the button, optional cart texts and an optional booking notice.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.booking.BookingNotice
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartTexts

/**
 * The button flag is read from the camelCase key buttonDisabled here, while the order reply reads
 * its flag from disable_button.
 */
class ShoppingCartCatalogRestResponse(
    @SerializedName("fields")
    var fields: ArrayList<Field> = ArrayList(),

    @SerializedName("buttonDisabled")
    var buttonDisabled : Boolean,

    @SerializedName("texts")
    var texts: ShoppingCartTexts? = null,

    @SerializedName("notice")
    var notice: BookingNotice? = null
) : BaseRestResponse()
