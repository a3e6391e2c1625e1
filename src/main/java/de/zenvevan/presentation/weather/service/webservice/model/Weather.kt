/*
 * Mutable holder for one weather result: provider attribution, update time, current conditions,
 * and hourly and daily forecast lists. Every top-level field starts as null.
 */
package de.zenvevan.presentation.weather.service.webservice.model

import org.joda.time.DateTime

class Weather {
    var providerIcon: String? = null;
    var providerText: String? = null;
    var updatedAt: DateTime? = null;
    var hourlyForecast: ArrayList<WeatherHourlyForecast>? = null;
    var current: Current? = null;
    var forecast: ArrayList<WeatherForecast>? = null;

    class Current {
        var temperature: Int = 0
        var summary: String? = null;
        var symbol: String? = null;
    }
}
