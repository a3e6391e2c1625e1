package de.zenvevan.data

import java.io.Serializable

/**
 * One position of an order or invoice: a product (productId) or a service fee (serviceFeeId) with
 * its quantity, the formatted total and the guest's comment. readyToDelete marks a cart row whose
 * removal is pending.
 */
class LineItem(
    var productId: Long? = null,
    var serviceFeeId: Long? = null,
    var name: String? = null,
    var quantity: Int = 0,
    var total: String? = null,
    var comment: String? = null,
    var readyToDelete: Boolean? = false
) : Serializable
