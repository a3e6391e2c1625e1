package de.zenvevan.services.webservice.response

/**
 * The backend's answer at a payment's redirect address: the status text (HTML) that the status
 * screen shows after the payment (successful or not).
 */
class StatusRestResponse(
    var htmlContent: String? = null
) : BaseRestResponse()
