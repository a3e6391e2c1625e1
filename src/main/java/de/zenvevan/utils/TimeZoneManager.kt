/*
 * Holds the time zone used for display and mirrors it into Joda's default zone. The first access
 * to the object reads the checked hotel from the database. Later calls switch to a hotel's zone or
 * back to the system zone.
 */
package de.zenvevan.utils

import de.zenvevan.data.hotel.Hotel
import de.zenvevan.services.database.managers.DBHotels
import org.joda.time.DateTimeZone
import timber.log.Timber
import java.util.TimeZone
import java.util.concurrent.TimeUnit

object TimeZoneManager {

    var displayTimeZone: DateTimeZone = DateTimeZone.getDefault()
        private set

    var displayedTimeZoneOffset: Long = 0
        private set

    init {
        updateTimeZoneAccordingToCheckedHotelIfPossible()
    }

    fun updateTimeZoneAccordingToCheckedHotelIfPossible() {
        val hotel: Hotel? = DBHotels().getCheckedHotel()
        if (hotel != null) {
            setupDisplayTimeZoneForHotel(hotel)
        }
    }

    /**
     * A null hotel resets to the system zone, while a hotel without a timezone leaves the current
     * setting unchanged.
     */
    fun updateDisplayTimeZoneFromHotel(hotel: Hotel?) {
        if (hotel == null) {
            resetToDefaultSystemTimezone()
        } else {
            setupDisplayTimeZoneForHotel(hotel)
        }
    }

    private fun setupDisplayTimeZoneForHotel(hotel: Hotel) {
        val hotelTimeZone = hotel.timezone ?: return

        setCustomTimeZone(hotelTimeZone, hotel.timezoneUtcOffset)
        Timber.e("Hotel timeZone => " + hotel.timezone)
    }

    /**
     * rawOffset excludes daylight saving, so the stored offset is the standard one.
     */
    private fun resetToDefaultSystemTimezone() {
        val systemTimeZone = TimeZone.getDefault()
        // rawOffset is in milliseconds, setCustomTimeZone expects seconds
        setCustomTimeZone(systemTimeZone.id, TimeUnit.MILLISECONDS.toSeconds(systemTimeZone.rawOffset.toLong()))
        Timber.e("System timeZone => " + systemTimeZone.id)
    }

    private fun setCustomTimeZone(timeZoneId: String, timeZoneOffset: Long) {
        // forID throws for an unknown ID, leaving both fields and the Joda default as they were.
        // An offset of 3600 seconds is stored as 3600000 ms.
        displayTimeZone = DateTimeZone.forID(timeZoneId)
        displayedTimeZoneOffset = TimeUnit.SECONDS.toMillis(timeZoneOffset)

        DateTimeZone.setDefault(displayTimeZone)
    }
}
