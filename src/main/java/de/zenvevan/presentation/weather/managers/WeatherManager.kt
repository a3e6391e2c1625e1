package de.zenvevan.presentation.weather.managers

import com.android.volley.RequestQueue
import com.android.volley.toolbox.Volley
import de.zenvevan.R
import de.zenvevan.presentation.weather.managers.interfaces.OnWeatherDetailsBlurredBackground
import de.zenvevan.presentation.weather.managers.interfaces.WeatherUpdateListener
import de.zenvevan.presentation.weather.service.webservice.WSWeatherManager
import de.zenvevan.presentation.weather.service.webservice.model.Weather
import de.zenvevan.presentation.weather.utils.WeatherDateUtils
import de.zenvevan.utils.ApplicationProvider
import org.joda.time.DateTime
import java.lang.ref.WeakReference
import java.util.Calendar

/**
 * Manager for working as a singleton interface between the requester or observer and the weather
 * service.
 *
 * Usage:
 * 1. Load the weather data via [loadWeatherDataWithUrl]
 * 2. Pass the [WeatherUpdateListener] as WeatherUpdate observer
 * 3. Any other observers get listeners for General background interface
 */
object WeatherManager : WSWeatherManager.WeatherForecastListener {

    /**
     *
     * Number of milliseconds necessary to update the weather again with a http request.
     * Conversion: minutes * seconds * milliseconds
     */
    private const val MINUTES_NECESSARY_TO_UPDATE_WEATHER = 30 * 60 * 1000

    /**
     * [Int] defines the hours necessary needed to invalidate the weather.
     * If it is older, this Weather info was stuck somewhere without updating.
     */
    private const val MINIMUM_NUMBER_OF_HOURS_TO_INVALIDATE_WEATHER = 2

    /**
     * [RequestQueue] used within the [WSWeatherManager] to process http requests
     * for weather data
     */
    private var requestQueue: RequestQueue? = null

    /**
     * [WeakReference] of an object which is interested in the weather data for
     * the [WSWeatherManager].
     * Also used as a singleton reference to check the data and also send it
     * to new objects.
     */
    private var weatherUpdateListenerRef: WeakReference<WeatherUpdateListener?>? = null

    /**
     *
     * Last successfully loaded [Weather] data.
     */
    var weatherData: Weather? = null
        private set

    /**
     *
     * [WeakReference] of an object which implements a method that forwards the
     * weather data to it.
     * Also used as a singleton reference to check the data and also send it
     * to new objects.
     */
    private var blurredBackgroundRef: WeakReference<OnWeatherDetailsBlurredBackground?>? = null

    /**
     * [Calendar] Object of the last successful updated time of the [Weather] for the app.<br>
     * Code: `Calendar.getInstance()`.
     */
    private var lastUpdatedTime: Calendar = Calendar.getInstance()

    /**
     * Gets a valid [RequestQueue] if the requestQueue is null. Else the requestQueue
     * will be returned.<br>
     *
     * Code: `Volley.newRequestQueue(ApplicationProvider.context())`.
     *
     * @return valid [RequestQueue] or `null` if no [RequestQueue] can be returned.
     */
    fun getValidRequestQueue(): RequestQueue? {
        if (requestQueue == null) {
            // Created lazily once and then reused by every later weather request.
            requestQueue = Volley.newRequestQueue(ApplicationProvider.context())
        }
        return requestQueue
    }

    /**
     * Loads the Weather information from a API call with an URL. At first create a [WSWeatherManager] and
     * keep it local. Then use the given method which will be called from the delegate.
     *
     * The called delegate method will get the response as a [Weather] Object. There you
     * can check if the data was retrieved successful or not.
     *
     * Data will be updated if the [.lastUpdatedTime] is at least 30 minutes ago. Otherwise the
     * previously loaded data will be used.
     *
     * @param url [String] with the URL for the app call.
     * @param weatherUpdateListener [WeatherUpdateListener] of the object which will be updated
     * if the weather data is retrieved successful.
     */
    fun loadWeatherDataWithUrl(url: String?, weatherUpdateListener: WeatherUpdateListener?) {
        // A null url neither replaces the listener nor delivers cached data.
        if (url == null) return

        // Held weakly so this singleton does not keep the listener alive; only the most recent
        // listener receives callbacks.
        weatherUpdateListenerRef = WeakReference(weatherUpdateListener)
        // first check if last successful update of the weather data was more than 30 minutes ago
        val lastUpdateMilis = lastUpdatedTime.timeInMillis
        // lastUpdatedTime starts at the moment this object is first used, so the first load relies
        // on weatherData being null to trigger a fetch.
        val currentTimeMillis = Calendar.getInstance().timeInMillis
        // Strictly more than 1,800,000 ms (30 minutes) must have passed since the last accepted
        // response.
        val updateWeatherData =
            currentTimeMillis - lastUpdateMilis > MINUTES_NECESSARY_TO_UPDATE_WEATHER
        // update if no weather data was previously loaded or the update interval was reached
        if (weatherData == null || updateWeatherData) {
            val weatherManager = WSWeatherManager()
            // The response arrives later through the callbacks below; nothing here waits for it.
            weatherManager.getForecastFor(url, this)
        }

        // Cached data is delivered right away, even if a fetch was just started. The listener may
        // get a success now and another one when the fetch returns. On the first load nothing is
        // delivered here.
        notifyWeatherSuccessfulResponse(weatherData)
    }

    /**
     * Notifies the [WeatherUpdateListener] that the weather was successfully updated
     * and the data can be used.
     */
    private fun notifyWeatherSuccessfulResponse(weather: Weather?) {
        // Without data the listener gets no callback at all, not even an error.
        if (weather == null) {
            return
        }

        if (isWeatherUpdateDelegateAvailable) {
            weatherUpdateListenerRef?.get()?.onWeatherUpdatedSuccess(weather)
        }
    }

    /**
     * Notifies the [WeatherUpdateListener] that the weather update was failed
     * and those updates can't be used. It is possible to send error messages
     * to the listener.
     */
    private fun notifyWeatherErrorResponse(message: String) {
        if (isWeatherUpdateDelegateAvailable) {
            weatherUpdateListenerRef?.get()?.onWeatherUpdatedError(message)
        }
    }

    /**
     * Checks if the [.weatherUpdateListenerRef] delegate is available.<br>
     *
     * @return `true` if the delegate is available and `false` if it is not.
     */
    private val isWeatherUpdateDelegateAvailable: Boolean
        get() {
            // The referent may already have been collected, and then callbacks are dropped.
            val delegate = weatherUpdateListenerRef?.get()
            return (delegate != null)
        }

    /**
     * Returns the object referenced by [.blurredBackgroundRef].
     *
     * @return [de.zenvevan.presentation.weather.managers.interfaces.OnWeatherDetailsBlurredBackground] or `null`.
     */
    fun getOnWeatherDetailsBlurredBackground(): OnWeatherDetailsBlurredBackground? {
        return if (blurredBackgroundRef != null) {
            // Returns null if the referenced object was collected.
            blurredBackgroundRef!!.get()
        } else {
            null
        }
    }

    /**
     * Saves the [OnWeatherDetailsBlurredBackground] as weak reference
     * for sending it to other objects that are interested in this data for
     * detail views.
     *
     * @param weatherDetailsInterface [OnWeatherDetailsBlurredBackground] interface used by the
     * presenter or sender.
     */
    fun setOnWeatherDetailsBlurredBackground(weatherDetailsInterface: OnWeatherDetailsBlurredBackground) {
        blurredBackgroundRef = WeakReference(weatherDetailsInterface)
    }

    /**
     *
     * Cleans all saved weather data.
     */
    fun resetWeatherData() {
        // Only the data is cleared; the next load fetches again because weatherData is null.
        weatherData = null
    }

    /*****************************************************
     *****************************************************
     * WEATHER FORECAST DELEGATE
     ****************************************************
     ****************************************************/
    override fun onWeatherForecastSucceeded(weather: Weather?) {
        // begin weather data validating

        // check if weather was updated in the last hours
        val weatherNewerThanTwoHours =
            weather?.updatedAt?.let {
                // Data is accepted up to 2 hours old; a response without updatedAt counts as
                // fresh.
                WeatherDateUtils.periodOfTimeInHours(DateTime(), it) <= MINIMUM_NUMBER_OF_HOURS_TO_INVALIDATE_WEATHER
            } ?: true

        // Stale data is reported as an error and clears the cached copy, so the next load fetches
        // again. lastUpdatedTime is not advanced.
        if (!weatherNewerThanTwoHours) {
            notifyWeatherErrorResponse(ApplicationProvider.context().getString(R.string.weather_unavailable))
            weatherData = null
            return
        }

        // Only accepted data advances the timestamp, so any failure is retried on the next load.
        lastUpdatedTime = Calendar.getInstance()
        weatherData = weather
        notifyWeatherSuccessfulResponse(weather)
    }

    override fun onWeatherForecastFailed() {
        // A failure keeps the previously accepted data and timestamp.
        notifyWeatherErrorResponse(ApplicationProvider.context().getString(R.string.weather_unavailable))
    }
}
