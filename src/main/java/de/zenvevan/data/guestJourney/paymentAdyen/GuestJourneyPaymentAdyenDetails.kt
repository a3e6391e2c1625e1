package de.zenvevan.data.guestJourney.paymentAdyen

import java.io.Serializable

/**
 * What the backend sends to start an Adyen payment: the payment reference (used later to ask for
 * the payment state or to cancel), the client key and environment, the amount in minor units with
 * its currency, and Adyen's answer listing the offered payment methods (a JSON object, read as a
 * map of its keys).
 */
class GuestJourneyPaymentAdyenDetails(
    var reference: String? = null,
    var clientKey: String? = null,
    var environment: String? = null,
    var amount: Long? = null,
    var currency: String? = null,
    var paymentMethods: Map<String, Any>? = null
) : Serializable
