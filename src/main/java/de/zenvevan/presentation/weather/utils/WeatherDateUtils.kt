package de.zenvevan.presentation.weather.utils

import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime
import org.joda.time.Hours

/**
 * Date helpers of the weather screens.
 */
object WeatherDateUtils {

    /** How the hourly weather list labels a forecast hour. */
    enum class WeatherHours {
        /** The hour it is now: "Now". */
        CurrentHour,
        /** Midnight starting tomorrow: "Tomorrow". */
        TomorrowHour,
        /** Midnight starting a later day: that day's weekday name. */
        NewDayHour,
        /** Any other hour: its time. */
        DefaultHour
    }

    /** The whole hours between the two moments, whichever comes first (2 h 59 min gives 2). */
    fun periodOfTimeInHours(first: DateTime, second: DateTime): Int =
        Math.abs(Hours.hoursBetween(first, second).hours)

    /**
     * The label kind of the forecast hour seen from now (taken in the forecast's own zone, the
     * hotel's): the current hour, the first hour of tomorrow, the first hour of a later day, or
     * any other hour.
     */
    fun formatHourDisplay(now: DateTime, forecastTime: DateTime): WeatherHours {
        val forecastDay = forecastTime.toLocalDate()
        val localNow = now.withZone(forecastTime.zone)
        val today = localNow.toLocalDate()
        return when {
            forecastDay == today && forecastTime.hourOfDay == localNow.hourOfDay -> WeatherHours.CurrentHour
            forecastTime.hourOfDay == 0 && forecastDay == today.plusDays(1) -> WeatherHours.TomorrowHour
            forecastTime.hourOfDay == 0 && forecastDay.isAfter(today) -> WeatherHours.NewDayHour
            else -> WeatherHours.DefaultHour
        }
    }

    /** The weekday's full name in the device language, e.g. "Monday". */
    fun getWeekdayString(date: DateTime): String = date.dayOfWeek().getAsText(java.util.Locale.getDefault())

    /** The time of day in the device's 12 or 24 hour format, e.g. "14:00". */
    fun getTimeString(date: DateTime): String = UtilsDate.getTimeFormatted(date)
}
