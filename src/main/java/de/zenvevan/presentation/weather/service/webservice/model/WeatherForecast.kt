package de.zenvevan.presentation.weather.service.webservice.model

import org.joda.time.DateTime

/**
 * The forecast of one day: its date, the highest and lowest temperature and the name of the
 * weather symbol's drawable. Read from the weather service's "forecast" list.
 */
class WeatherForecast {
    var date: DateTime? = null
    var max: Int = 0
    var min: Int = 0
    var symbol: String? = null
}
