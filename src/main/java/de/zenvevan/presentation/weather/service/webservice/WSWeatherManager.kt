package de.zenvevan.presentation.weather.service.webservice

import com.android.volley.Cache
import com.android.volley.Request
import com.android.volley.Response
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import de.zenvevan.presentation.weather.managers.WeatherManager
import de.zenvevan.presentation.weather.service.webservice.model.UTF8StringRequest
import de.zenvevan.presentation.weather.service.webservice.model.Weather
import de.zenvevan.services.webservice.response.adapters.joda.time.DateTimeTypeAdapter
import org.joda.time.DateTime
import timber.log.Timber
import java.nio.charset.Charset

/**
 * WS (for "WebService") Manager class for the requesting of the weather data.
 */
class WSWeatherManager {

    /**
     * Gson fills this from the top-level JSON keys "status" and "weather".
     */
    inner class WeatherResponse {
        var status: String? = null

        var weather: Weather? = null
    }

    interface WeatherForecastListener {
        fun onWeatherForecastFailed()
        fun onWeatherForecastSucceeded(weather: Weather?)
    }

    companion object {
        val UTF_8: Charset = Charset.forName("UTF-8")
    }

    /**
     * Parses the JSON response from the API with a [Gson] instance.
     *
     * Parsing includes:
     * * using the lower case with underscores policy ("field_name")
     * * Using a [DateTime] type adapter for the built-in date time of the data
     */
    private fun parseWeather(response: String?): Weather? {
        // The naming policy maps Kotlin fields to snake_case JSON keys, e.g. updatedAt is read
        // from "updated_at".
        val gson: Gson = GsonBuilder()
                .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .registerTypeAdapter(DateTime::class.java, DateTimeTypeAdapter())
                .create()
        return try {
            gson.fromJson<WeatherResponse?>(response, WeatherResponse::class.java)?.weather
        } catch (e: JsonParseException) {
            Timber.e(e, "WSWeatherManager parse failed")
            null
        }
    }

    /**
     * Requests the weather forecast data over the Volley library.
     * On error the cached response for the URL is used, if available.
     *
     * This call is executed via GET.
     *
     * @param weatherForecastListener [WeatherForecastListener]
     * to get notified when the forecast is successfully returned or failed
     */
    fun getForecastFor(url: String?, weatherForecastListener: WeatherForecastListener) {

        val requestQueue = WeatherManager.getValidRequestQueue()

        val stringRequest = UTF8StringRequest(
                Request.Method.GET, url, Response.Listener { response ->
            val weather = parseWeather(response)
            deliverWeatherForecastResponse(weather, weatherForecastListener)
        }, Response.ErrorListener { error ->
            val cacheEntry = requestQueue?.cache?.get(url)
            // The cached body goes through the same parsing and checks as a live response, and the
            // listener's age check still applies.
            deliverWeatherForecastCacheResponse(cacheEntry, weatherForecastListener)
        })

        stringRequest.setTag(WSWeatherConstants.WSWeatherRequestType.GET_WEATHER)
        // If no queue is available, the request is not sent and the listener is never called.
        requestQueue?.add(stringRequest)
        Timber.e("WSWeatherManager $url")
    }

    /**
     * Delivers the parsed
     * [de.zenvevan.presentation.weather.service.webservice.model.Weather]
     * data to the [WeatherForecastListener].
     *
     * @param weatherData [de.zenvevan.presentation.weather.service.webservice.model.Weather]
     * data parsed from the response.
     * @param weatherForecastListener [WeatherForecastListener] listener to give
     * the available [de.zenvevan.presentation.weather.service.webservice.model.Weather] data.
     */
    private fun deliverWeatherForecastResponse(weatherData: Weather?,
                                               weatherForecastListener: WeatherForecastListener) {
        // Weather could be successfully updated and forwarded
        if (weatherData != null && !weatherData.forecast.isNullOrEmpty()) {
            weatherForecastListener.onWeatherForecastSucceeded(weatherData)
            // Error at the data receiving
        } else {
            weatherForecastListener.onWeatherForecastFailed()
        }
    }

    /**
     *
     * Delivers the cached weather data for the request.
     * This uses the most recent information for connection
     * error handling.
     *
     * @param cacheEntry [Cache.Entry] pulled by the cache for the request.
     * @param weatherForecastListener [WeatherForecastListener] used
     * to forward the cache data to the listener.
     */
    private fun deliverWeatherForecastCacheResponse(cacheEntry: Cache.Entry?,
                                                    weatherForecastListener: WeatherForecastListener) {

        if (cacheEntry != null) {
            val data = cacheEntry.data
            // Decoded as UTF-8 to match how live responses are read through UTF8StringRequest.
            val forecastString = String(data, UTF_8)

            val weatherFlow = parseWeather(forecastString)
            deliverWeatherForecastResponse(weatherFlow, weatherForecastListener)
        } else {
            weatherForecastListener.onWeatherForecastFailed()
        }
    }
}
