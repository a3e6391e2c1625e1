package de.zenvevan.presentation.weather.managers.interfaces

import de.zenvevan.presentation.weather.service.webservice.model.Weather

/**
 * Hears the result of WeatherManager.loadWeatherDataWithUrl: the loaded (or cached) weather, or
 * the message why no current weather is available.
 */
interface WeatherUpdateListener {
    fun onWeatherUpdatedSuccess(weather: Weather?)

    fun onWeatherUpdatedError(errorMessage: String?)
}
