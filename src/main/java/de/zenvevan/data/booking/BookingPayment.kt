/*
 * Holds a booking's payment details: a refund flag and two optional URLs.
 */
package de.zenvevan.data.booking

import java.io.Serializable

class BookingPayment : Serializable {

    var refundable: Boolean = false
    var serviceUrl: String? = null
    var apiCallbackUrl: String? = null

}
