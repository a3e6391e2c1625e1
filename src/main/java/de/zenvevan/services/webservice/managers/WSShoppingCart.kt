package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.presentation.components.model.BookingFormModel
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.ShoppingCartCatalogRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartCreateOrderRestResponse
import de.zenvevan.services.webservice.response.ShoppingCartProductsRestResponse
import de.zenvevan.services.webservice.volley.PostObject
import de.zenvevan.services.webservice.volley.VolleyParams

/**
 * The shopping cart calls. Every path starts with "v3/shopping_cart/<token>/catalogs/<catalogId>".
 */
class WSShoppingCart : WSBaseManager() {

    /**
     * For example catalog 7 and "products" give "v3/shopping_cart/<token>/catalogs/7/products". The
     * token is read on every call.
     */
    private fun catalogPath(catalogId: Long?, vararg segments: String): String {
        val path = StringBuilder(
            String.format(
                "%s/%s/%s/%s/%s", "v3", "shopping_cart", PreferencesManager.instance().userToken,
                "catalogs", catalogId
            )
        )
        segments.forEach { path.append('/').append(it) }
        return path.toString()
    }

    /**
     * The order form of the catalog for the booked availability. The availability, the start date
     * and a preset field value are sent when the form model has them.
     */
    fun getShoppingCartCatalog(bookingFormModel: BookingFormModel, restCallback: RestCallback<*>) {
        val params = VolleyParams()
        bookingFormModel.availabilityId?.let { params.put("availability_id", it.toString()) }
        bookingFormModel.startDate?.let { params.put("start_date", it.toString()) }
        val fieldId = bookingFormModel.fieldId
        val fieldValue = bookingFormModel.fieldValue
        if (fieldId != null && fieldValue != null) {
            params.put("field_id", fieldId)
            params.put("field_value", fieldValue)
        }
        params.put("walkin_registration", bookingFormModel.walkinRegistration.toString())

        GET(catalogPath(bookingFormModel.shoppingCartCatalogId), params, ShoppingCartCatalogRestResponse::class.java, restCallback)
    }

    /**
     * The catalog's taxonomies with their products.
     */
    fun getShoppingCartProducts(catalogId: Long, restCallback: RestCallback<*>) {
        GET(catalogPath(catalogId, "products"), null, ShoppingCartProductsRestResponse::class.java, restCallback)
    }

    /**
     * Sends the cart's line items and gets back the priced order without placing it.
     */
    fun postShoppingCartReviewOrder(catalogId: Long, postObjects: ArrayList<PostObject>, restCallback: RestCallback<*>) {
        POST(
            catalogPath(catalogId, "review"),
            VolleyParams(HashMap(), HashMap(), postObjects),
            ShoppingCartCreateOrderRestResponse::class.java,
            restCallback
        )
    }

    /**
     * Places the order for the availability: the form's field values, its multi-valued fields and
     * the line items go out together.
     */
    fun postShoppingCartOrder(
        availabilityId: Long,
        catalogId: Long,
        params: HashMap<String, String>,
        arrayParams: HashMap<String, ArrayList<String>>,
        postObjects: ArrayList<PostObject>,
        restCallback: RestCallback<*>
    ) {
        // This writes into the caller's map.
        params["availability_id"] = availabilityId.toString()
        POST(
            catalogPath(catalogId, "orders"),
            VolleyParams(params, arrayParams, postObjects),
            ShoppingCartCreateOrderRestResponse::class.java,
            restCallback
        )
    }
}
