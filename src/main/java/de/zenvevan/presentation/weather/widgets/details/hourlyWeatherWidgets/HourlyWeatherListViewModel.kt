/*
 * Computes display values for one hourly forecast once, in its constructor: an icon looked up by
 * symbol name, precipitation rounded to tens, a temperature string, and an hour label chosen by
 * comparing the forecast time with the given reference date.
 */
package de.zenvevan.presentation.weather.widgets.details.hourlyWeatherWidgets

import android.content.Context

import de.zenvevan.R
import de.zenvevan.presentation.weather.service.webservice.model.WeatherHourlyForecast
import de.zenvevan.presentation.weather.utils.WeatherDateUtils

import org.joda.time.DateTime

class HourlyWeatherListViewModel(context: Context, forecast: WeatherHourlyForecast, date: DateTime) {
    var hourText: String? = null
    var degreesText: String
    var precipText: String = ""
    var imageResource: Int
    var isCurrentHour: Boolean = false


    init {
        // Set forecast properties
        imageResource = context.resources.getIdentifier(forecast.symbol ?: "", "drawable", context.packageName)
        // The probability is scaled by 100 before rounding, so 0.19 becomes 19.0 and then 20.0.
        val roundedPrecip = roundPrecipProbability(100.0 * forecast.precipProbability)
        // A value that rounds to 0 leaves precipText empty, so the item shows no percentage.
        if (roundedPrecip > 0) {
            precipText = String.format("%.0f%%", roundedPrecip)
        }
        val forecastTime = forecast.time
        // All four cases are handled, so hourText is always set, and only CurrentHour marks the
        // item as the current hour.
        when (WeatherDateUtils.formatHourDisplay(date, forecastTime)) {
            WeatherDateUtils.WeatherHours.CurrentHour -> {
                isCurrentHour = true
                hourText = context.resources.getString(R.string.now)
            }
            WeatherDateUtils.WeatherHours.TomorrowHour -> {
                isCurrentHour = false
                hourText = context.resources.getString(R.string.tomorrow)
            }
            WeatherDateUtils.WeatherHours.NewDayHour -> {
                isCurrentHour = false
                hourText = WeatherDateUtils.getWeekdayString(forecastTime)
            }
            WeatherDateUtils.WeatherHours.DefaultHour -> {
                isCurrentHour = false
                hourText = WeatherDateUtils.getTimeString(forecastTime)
            }
        }

        degreesText = String.format("%d°", forecast.temperature)

    }

    // Round probability, for example 19% should become 20% and 70%, 80% or 90% should remain the same
    // Probability of 25 should be 30. Probability 24 should be 20
    private fun roundPrecipProbability(precipProb: Double): Double {
        val p = 10.0
        // For 4.9 this is floor(9.9 / 10) * 10 = 0, so probabilities under 5 produce no
        // precipText.
        return Math.floor((precipProb + 0.5 * p) / p) * p
    }
}
