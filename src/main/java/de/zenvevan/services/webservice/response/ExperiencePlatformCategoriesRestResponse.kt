/*
 * Experience platform categories response whose list defaults to an empty list instead of null.
 */
package de.zenvevan.services.webservice.response

import de.zenvevan.data.experiencePlatform.ExperiencePlatformCategory
import java.util.ArrayList

class ExperiencePlatformCategoriesRestResponse(
    var categories: ArrayList<ExperiencePlatformCategory> = ArrayList()
): BaseRestResponse()
