package de.zenvevan.services.webservice.managers

import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.DirectoryRestResponse

/**
 * Loads the brand's own directory (the brand info screen's folders and pages): "v3/brand/nodes".
 */
class WSBrand : WSBaseManager() {

    fun requestBrandInfoNodes(restCallback: RestCallback<*>) {
        val endPoint = String.format("%s/%s/%s", "v3", "brand", "nodes")
        GET(endPoint, null, DirectoryRestResponse::class.java, restCallback)
    }
}
