/*
 * Represents one booking of bookable content of type T, with its state, payment, shopping cart
 * order, reasons and display texts.
 */
package de.zenvevan.data.booking

import de.zenvevan.data.shoppingCart.ShoppingCartOrder
import org.joda.time.DateTime
import java.io.Serializable

class Booking<T : BookableContent> : Serializable {

    var payment: BookingPayment? = null
    var title: String? = null
    /**
     * Reading bookable before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var bookable: T
    /**
     * Starts as an empty string until a state is assigned.
     */
    @BookingState var state: String = ""
    var code: String? = null
    var cancellable: Boolean = false
    var createdAt: DateTime? = null

    var order: ShoppingCartOrder? = null
    var conventionCode: String? = null
    var timeForDisplay: DateTime? = null
    var bookButton: String? = null
    var stateForDisplay: String? = null
    var rejectedReason: String? = null
    var providerCanceledReason: String? = null
    var canceledRejectedReason: String? = null
    var endTimeForDisplay: DateTime? = null
    var askForConfirmationAt: DateTime? = null

}
