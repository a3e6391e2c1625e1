/*
 * Mutable record for one hourly forecast entry; time defaults to the moment the object is
 * constructed, not null.
 */
package de.zenvevan.presentation.weather.service.webservice.model

import org.joda.time.DateTime

class WeatherHourlyForecast {
    var time = DateTime();
    var temperature: Int = 0;
    var precipProbability: Double = 0.0;
    var symbol: String? = null;
}
