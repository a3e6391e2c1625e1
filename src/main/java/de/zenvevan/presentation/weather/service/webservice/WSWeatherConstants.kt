package de.zenvevan.presentation.weather.service.webservice

/**
 * Constants of the weather web service requests.
 */
object WSWeatherConstants {
    /** Tags the Volley requests, so they can be told apart (and cancelled) in the queue. */
    enum class WSWeatherRequestType {
        GET_WEATHER
    }
}
