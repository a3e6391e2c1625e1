/*
 * Gson-mapped reply to creating a shopping cart order, carrying the order plus optional texts,
 * fields, the order form as a Booking, a notice and a button flag.
 */
package de.zenvevan.services.webservice.response

import com.google.gson.annotations.SerializedName
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Booking
import de.zenvevan.data.booking.BookingNotice
import de.zenvevan.data.booking.Field
import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import de.zenvevan.data.shoppingCart.ShoppingCartTexts

/**
 * The order form arrives under the key order_form but is stored as booking, and the button flag
 * comes from disable_button with false as its default.
 */
class ShoppingCartCreateOrderRestResponse (

    @SerializedName("order")
    var order: ShoppingCartOrder,

    @SerializedName("texts")
    var texts: ShoppingCartTexts? = null,

    @SerializedName("fields")
    var fields: ArrayList<Field>? = ArrayList(),

    @SerializedName("order_form")
    var booking: Booking<BookableContent>? = null,

    @SerializedName("notice")
    var notice: BookingNotice? = null,

    @SerializedName("disable_button")
    var buttonDisabled: Boolean = false,

    ) : BaseRestResponse()
