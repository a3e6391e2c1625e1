/*
 * Requests the experience platform's category list and its product list as GET calls through the
 * inherited GET helper. The user token is read from PreferencesManager once, when the object is
 * constructed, and both methods place it as a path segment. A token saved after construction is
 * therefore not picked up by an existing instance. Products can be narrowed by categories, a text
 * query, both, or neither.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.data.experiencePlatform.ExperiencePlatformCategory
import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.ExperiencePlatformCategoriesRestResponse
import de.zenvevan.services.webservice.response.ExperiencePlatformProductsRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams

class WSExperiencePlatform : WSBaseManager() {

    val userToken: String?

    init {
        userToken = PreferencesManager.instance().userToken
    }

    fun requestCategories(restCallback: RestCallback<*>) {
        // If userToken is null, %s writes the text "null" into the path.
        val REST_RESOURCE_EXPERIENCE_PLATFORM_CATEGORIES =  String.format("%s/%s/%s/%s", "v3", "experience_platform", userToken, "categories")
        GET(REST_RESOURCE_EXPERIENCE_PLATFORM_CATEGORIES, null, ExperiencePlatformCategoriesRestResponse::class.java, restCallback)
    }

    fun requestProducts(categoryIds: ArrayList<ExperiencePlatformCategory>? = null, queryString: String? = null, restCallback: RestCallback<*>) {
        val REST_RESOURCE_EXPERIENCE_PLATFORM_PRODUCTS =  String.format("%s/%s/%s/%s", "v3", "experience_platform", userToken, "products")
        val params = HashMap<String, String>()
        // Each filter is added only when it holds something, so with neither filter the request
        // carries an empty parameter map.
        if(!categoryIds.isNullOrEmpty()) {
            // A category whose id is null adds an empty entry: ids 3, null and 7 give "3,,7".
            params["category_ids"] = categoryIds.joinToString(separator = ",") { it.id ?: "" }
        }
        if(!queryString.isNullOrEmpty()) {
            params["query"] = queryString
        }
        GET(REST_RESOURCE_EXPERIENCE_PLATFORM_PRODUCTS, VolleyParams(params), ExperiencePlatformProductsRestResponse::class.java, restCallback)
    }
}
