package de.zenvevan.presentation.weather.service.webservice.model

import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.toolbox.HttpHeaderParser
import com.android.volley.toolbox.StringRequest
import java.nio.charset.StandardCharsets

/**
 * A string request whose body is always read as UTF-8, whatever charset the server names (Volley
 * falls back to ISO-8859-1 when none is named, which breaks umlauts in weather texts).
 */
class UTF8StringRequest(
    method: Int,
    url: String?,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener?
) : StringRequest(method, url, listener, errorListener) {

    override fun parseNetworkResponse(response: NetworkResponse): Response<String> {
        val body = String(response.data ?: ByteArray(0), StandardCharsets.UTF_8)
        return Response.success(body, HttpHeaderParser.parseCacheHeaders(response))
    }
}
