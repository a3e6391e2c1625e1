package de.zenvevan.services.webservice.response

/**
 * The backend's answer to a submitted Adyen payment or payment details: Adyen's result code, the
 * payment reference, and, when the shopper must do more (for example 3-D Secure), Adyen's action
 * object (read as a map of its keys) to hand back to the payment screen.
 */
class AdyenPaymentPostRestResponse(
    var resultCode: String? = null,
    var reference: String? = null,
    var action: Map<String, Any>? = null
) : BaseRestResponse()
