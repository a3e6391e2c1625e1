/*
 * Experience platform products response whose list defaults to an empty list instead of null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.experiencePlatform.ExperiencePlatformProduct
import java.util.ArrayList

class ExperiencePlatformProductsRestResponse(
    var products: ArrayList<ExperiencePlatformProduct> = ArrayList()
): BaseRestResponse()
