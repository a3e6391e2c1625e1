package de.zenvevan.presentation.weather.utils

import org.joda.time.DateTime
import org.joda.time.Hours

/**
 * Date helpers of the weather screens.
 */
object WeatherDateUtils {

    /** The whole hours between the two moments, whichever comes first (2 h 59 min gives 2). */
    fun periodOfTimeInHours(first: DateTime, second: DateTime): Int =
        Math.abs(Hours.hoursBetween(first, second).hours)
}
