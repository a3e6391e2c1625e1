/*
 * Sends the Adyen payment calls of the check-in and check-out flows: init, payment submission,
 * detail submission, state polling and cancel. Each public checkin or checkout method only picks
 * the workflow path segment and delegates to one private builder, so both flows share one endpoint
 * layout under v3/payment/adyen/<user token>/. The payment and detail builders copy fields out of
 * a JSONObject into form-style payment[...] keys. Every request carries layout=android, and init,
 * payment and detail requests also carry api_key.
 */
package de.zenvevan.services.webservice.managers

import de.zenvevan.managers.PreferencesManager
import de.zenvevan.services.callbacks.RestCallback
import de.zenvevan.services.webservice.response.AdyenPaymentPostRestResponse
import de.zenvevan.services.webservice.response.BaseRestResponse
import de.zenvevan.services.webservice.response.GuestJourneyInvoiceInitResponse
import de.zenvevan.services.webservice.response.GuestJourneyStayLoadingRestResponse
import de.zenvevan.services.webservice.volley.VolleyParams
import de.zenvevan.utils.brandConfig.BrandsConfig
import org.json.JSONException
import org.json.JSONObject

class WSAdyenPayment : WSBaseManager() {

    /**
     * Read once when the instance is created. Every endpoint built by this instance uses that
     * value, even if the stored token changes later.
     */
    val userToken = PreferencesManager.instance().userToken

    fun postAdyenPaymentCheckin(
            jsonObject: JSONObject,
            restCallback: RestCallback<AdyenPaymentPostRestResponse>
    ) {
        postAdyenPayment("checkin", jsonObject, restCallback)
    }

    fun postAdyenPaymentCheckout(
            jsonObject: JSONObject,
            restCallback: RestCallback<AdyenPaymentPostRestResponse>
    ) {
        postAdyenPayment("checkout", jsonObject, restCallback)
    }

    private fun postAdyenPayment(
            pathWorkflow: String,
            jsonObject: JSONObject,
            restCallback: RestCallback<AdyenPaymentPostRestResponse>
    ) {
        // Example: workflow "checkout" gives v3/payment/adyen/<token>/checkout.
        val endPoint = String.format(
                "%s/%s/%s/%s/%s", "v3", "payment",
                "adyen", userToken, pathWorkflow
        )
        val parameters = HashMap<String, String>()
        parameters["api_key"] = BrandsConfig.API_KEY
        parameters["layout"] = "android"
        val jsonRootParam = "payment"
        val jsonField = "payment_method"
        // The key becomes payment[payment_method], and the value is the nested paymentMethod
        // object serialized to a JSON string. If paymentMethod is missing, getJSONObject throws
        // JSONException before any request is sent.
        parameters["$jsonRootParam[$jsonField]"] = jsonObject.getJSONObject("paymentMethod").toString()

        POST(
                endPoint,
                VolleyParams(parameters),
                AdyenPaymentPostRestResponse::class.java,
                restCallback
        )
    }

    /**
     * Declared because postAdyenPaymentDetails reads required keys from jsonObject.
     */
    @Throws(JSONException::class)
    fun postAdyenPaymentDetailsCheckin(
            jsonObject: JSONObject,
            reference: String,
            restCallback: RestCallback<AdyenPaymentPostRestResponse>
    ) {
        postAdyenPaymentDetails("checkin", jsonObject, reference, restCallback)
    }

    @Throws(JSONException::class)
    fun postAdyenPaymentDetailsCheckout(
            jsonObject: JSONObject,
            reference: String,
            restCallback: RestCallback<AdyenPaymentPostRestResponse>
    ) {
        postAdyenPaymentDetails("checkout", jsonObject, reference, restCallback)
    }

    @Throws(JSONException::class)
    private fun postAdyenPaymentDetails(
            pathWorkflow: String,
            jsonObject: JSONObject,
            reference: String,
            restCallback: RestCallback<AdyenPaymentPostRestResponse>
    ) {
        // Example: reference R1 in check-in gives
        // v3/payment/adyen/<token>/payments/R1/checkin/submit_details.
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s/%s/%s",
                "v3",
                "payment",
                "adyen",
                userToken,
                "payments",
                reference,
                pathWorkflow,
                "submit_details"
        )
        val parameters = HashMap<String, String>()
        parameters["api_key"] = BrandsConfig.API_KEY
        parameters["layout"] = "android"
        val jsonRootParam = "payment"
        val jsonField = "payment_data"
        val jsonField2 = "details"
        // payment_data is read as a string and details as an object serialized to JSON. If either
        // key is missing, a JSONException is thrown and nothing is posted.
        parameters["$jsonRootParam[$jsonField]"] = jsonObject.getString("payment_data")
        parameters["$jsonRootParam[$jsonField2]"] = jsonObject.getJSONObject(jsonField2).toString()

        POST(
                endPoint,
                VolleyParams(parameters),
                AdyenPaymentPostRestResponse::class.java,
                restCallback
        )
    }

    fun requestAdyenCheckinPaymentState(paymentReference: String?, restCallback: RestCallback<*>) {
        requestAdyenPaymentState("checkin", paymentReference, restCallback)
    }

    fun requestAdyenCheckoutPaymentState(paymentReference: String?, restCallback: RestCallback<*>) {
        requestAdyenPaymentState("checkout", paymentReference, restCallback)
    }

    private fun requestAdyenPaymentState(
            pathWorkflow: String,
            paymentReference: String?,
            restCallback: RestCallback<*>
    ) {
        // A null paymentReference is formatted as the text null in the path.
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s/%s/%s",
                "v3",
                "payment",
                "adyen",
                userToken,
                "payments",
                paymentReference,
                pathWorkflow,
                "state"
        )
        // State polling sends only layout, without api_key, and parses the reply into
        // GuestJourneyStayLoadingRestResponse.
        val volleyParams = VolleyParams()
        volleyParams.put("layout", "android")
        GET(endPoint, volleyParams, GuestJourneyStayLoadingRestResponse::class.java, restCallback)
    }

    fun requestAdyenCheckinInit(fieldsValues: HashMap<String, String>, restCallback: RestCallback<*>) {
        requestAdyenInit("checkin", fieldsValues, restCallback)
    }

    fun requestAdyenCheckoutInit(fieldsValues: HashMap<String, String>, restCallback: RestCallback<*>) {
        requestAdyenInit("checkout", fieldsValues, restCallback)
    }

    private fun requestAdyenInit(
            pathWorkflow: String,
            fieldsValues: HashMap<String, String>,
            restCallback: RestCallback<*>
    ) {
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s",
                "v3",
                "payment",
                "adyen",
                userToken,
                pathWorkflow,
                "init"
        )
        // Writes into the caller's map, so api_key and layout stay in fieldsValues after the call
        // and overwrite any values it already held under those keys.
        fieldsValues["api_key"] = BrandsConfig.API_KEY
        fieldsValues["layout"] = "android"
        POST(
                endPoint,
                VolleyParams(fieldsValues),
                GuestJourneyInvoiceInitResponse::class.java,
                restCallback
        )
    }

    fun putAdyenCancel(paymentReference: String?, restCallback: RestCallback<*>) {
        // As in the state path, a null reference appears as null in the URL.
        val endPoint = String.format(
                "%s/%s/%s/%s/%s/%s/%s",
                "v3",
                "payment",
                "adyen",
                userToken,
                "payments",
                paymentReference,
                "cancel"
        )
        val params = VolleyParams()
        params.put("layout", "android")
        // Cancel uses PUT with only layout and expects just a BaseRestResponse.
        PUT(endPoint, params, BaseRestResponse::class.java, restCallback)
    }
}
