/*
 * Sends one GET for the application info with no parameters. It names ApplicationInfoRestResponse
 * as the expected response type for the callback.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.ApplicationInfoRestResponse

/**
 * Loads the brand-wide application info ("v3/application_info").
 */
class WSApplicationInfo : WSBaseManager() {

    fun getApplicationInfo(restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s", "v3", "application_info")
        GET(endPoint, null, ApplicationInfoRestResponse::class.java, restCallback)
    }
}
