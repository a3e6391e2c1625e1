/*
 * Formats, parses and compares dates for display, using Joda-Time and Android's DateUtils. Time
 * and date-time patterns follow the device's 12- or 24-hour setting, which is read again on every
 * access. Day labels add the year only when it differs from the current year, and they swap in
 * today, tomorrow or yesterday strings from resources. The today, tomorrow and yesterday checks
 * use LocalDate.now in the default zone. The elapsed-ratio and time-until-event methods measure
 * against nowDateInHotelTimeZone, and localized range formatting uses
 * TimeZoneManager.displayTimeZone.
 */
package de.zenvevan.utils

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import de.zenvevan.R
import de.zenvevan.data.activity.Activity
import java.util.Formatter
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.DateTimeZone
import org.joda.time.Instant
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

object UtilsDate {
    private const val APPENDED_YEAR_FORMAT = " YYYY"
    private const val DATE_AND_TIME_FORMAT_12_FORMAT = "MMM d, YYYY h:mm a"
    const val DATE_AND_TIME_FORMAT = "MMM d, YYYY H:mm"
    const val DATE_FORMAT = "MMM d, YYYY"
    const val DAY_NAME_MONTH_AND_TIME_FORMAT = "EEEE, MMMM dd, HH:mm"
    const val DAY_OF_MONTH_FORMAT = "dd MMMM"
    const val DAY_OF_MONTH_SHORT_FORMAT = "dd MMM"
    const val DAY_OF_WEEK_AND_MONTH_FORMAT = "EEEE, dd MMMM"
    const val DAY_OF_WEEK_AND_MONTH_SHORT_FORMAT = "EEE, dd MMM"
    const val DD_MM_YYYY = "dd.MM.yyyy"
    const val EEE_DD_MMM_YYYY_HH_MM_SS_ZZZ = "EEE, dd MMM yyyy HH:mm:ss zzz"
    const val EEE_dd_MM = "EEE dd/MM"
    const val HOURS_MINUTES_12_FORMAT = "h:mm a"
    const val HOURS_MINUTES_FORMAT = "H:mm"
    const val MMM_D = "MMM d"
    const val MMM_D_YYYY = "MMM d YYYY"
    /**
     * Evaluates to 7,200,000 ms.
     */
    const val TWO_HOURS_IN_MILLIS = 2 * 60 * 60 * 1000
    const val YYYY = "YYYY"
    const val yyyyMMddhhmm = "yyyyMMddhhmm"

    /**
     * Parses an ISO date with an optional time part; stringToDateTime uses it for both its
     * date-only and full-timestamp branches.
     */
    private val DATE_TIME_FORMAT = ISODateTimeFormat.dateOptionalTimeParser()

    var FORMAT_FLAGS_EEEE_D_MMMM_YYYY = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY
    var FORMAT_FLAGS_DD_MM_YY_HH_MM = DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR or DateUtils.FORMAT_SHOW_TIME
    var FORMAT_FLAGS_DD_MM_YY = DateUtils.FORMAT_NUMERIC_DATE or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_YEAR
    var FORMAT_FLAGS_HH_MM = DateUtils.FORMAT_SHOW_TIME
    var FORMAT_FLAGS_EEEE_D_MMMM_YYYY_HH_MM = DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_TIME

    /**
     * The positional arguments put the first value before the dash and the second after it, e.g.
     * "9:00 - 11:30".
     */
    private var TimeFromToParametrised = "%1\$s - %2\$s"

    /**
     * Takes the wall-clock reading in the display zone and turns it into a DateTime in the default
     * zone. Its millis therefore shift by the difference between the two zone offsets.
     */
    val nowDateInHotelTimeZone: DateTime
        get() = LocalDateTime.now(TimeZoneManager.displayTimeZone).toDateTime()

    fun isTomorrow(millis: Long): Boolean {
        return LocalDate(millis) == LocalDate.now().plusDays(1)
    }

    fun isToday(millis: Long): Boolean {
        return LocalDate(millis) == LocalDate.now()
    }

    fun isYesterday(millis: Long): Boolean {
        return LocalDate(millis) == LocalDate.now().minusDays(1)
    }

    fun formatStartTime(dateTime: DateTime): String {
        return ApplicationProvider.context().getString(R.string.message_time_from, getTimeFormatted(dateTime))
    }

    fun formatActivityDateAndTime(activity: Activity): String {
        // Returns "" when either start or end is null, even if only the start would be shown. With
        // both times shown it gives a full interval. With only the start shown it gives the
        // start's date and time.
        return activity.start?.let { start ->
            activity.end?.let { end ->
                if (activity.showStartTime && activity.showEndTime) getIntervalFormatted(start, end)
                else if (activity.showStartTime) getDateTimeFormatted(start)
                else ""
            }
        } ?: ""
    }

    fun formatActivityTime(activity: Activity): String {
        return activity.start?.let { start ->
            activity.end?.let { end ->
                when {
                    activity.showStartTime && activity.showEndTime -> String.format(TimeFromToParametrised, getTimeFormatted(start), getTimeFormatted(end))
                    activity.showStartTime -> getTimeFormatted(start)
                    else -> ""
                }
            }
        } ?: ""
    }

    /**
     * Today gives "<today label>, 05 March" and tomorrow gives "<tomorrow label>, 06 March" with
     * the default formats. Any other day uses dayOfWeekFormat, e.g. "Friday, 08 March".
     */
    fun formatStartDate(
        activityStartDate: DateTime, mContext: Context,
        dayOfMonthFormat: String = DAY_OF_MONTH_FORMAT,
        dayOfWeekFormat: String = DAY_OF_WEEK_AND_MONTH_FORMAT
    ): String {
        val millis = activityStartDate.millis

        return if (isToday(millis))
            mContext.getString(R.string.today) + ", " + getDayFormatted(activityStartDate, dayOfMonthFormat)
        else if (isTomorrow(millis))
            mContext.getString(R.string.tomorrow) + ", " + getDayFormatted(activityStartDate, dayOfMonthFormat)
        else getDayFormatted(activityStartDate, dayOfWeekFormat)
    }

    /**
     * The current year comes from the default zone, while dateTime's year is read in its own zone.
     * A date in another year gets " YYYY" appended, e.g. "05 March 2023".
     */
    fun getDayFormatted(dateTime: DateTime, format: String): String {
        val nowYear = org.joda.time.LocalDateTime.now().get(org.joda.time.DateTimeFieldType.year())
        val layout = dateTime.toString(format)
        val dateTimeYear = dateTime.get(org.joda.time.DateTimeFieldType.year())

        return if (nowYear == dateTimeYear)
            layout
        else
            dateTime.toString(format + APPENDED_YEAR_FORMAT)
    }

    /**
     * A null date gives "". Today and yesterday show only the label, with no date after it.
     */
    fun formatPostListDate(dateTime: DateTime?): String {
        return dateTime?.let {
            val millis = it.millis

            if (isToday(millis))
                ApplicationProvider.context().getString(R.string.today)
            else if (isYesterday(millis))
                ApplicationProvider.context().getString(R.string.yesterday)
            else getDayFormatted(it, DAY_OF_MONTH_FORMAT)
        } ?: ""
    }

    /**
     * Evaluates to 1 when the device uses 24-hour time and 0 otherwise.
     */
    val currentTimeFormat: Int
        get() = if (DateFormat.is24HourFormat(ApplicationProvider.context()))
            1
        else 0


    private val _24HoursTimeFormat: String
        get() = if (DateFormat.is24HourFormat(ApplicationProvider.context()))
            HOURS_MINUTES_FORMAT
        else HOURS_MINUTES_12_FORMAT

    private val _24HoursDateTimeFormat: String
        get() = if (DateFormat.is24HourFormat(ApplicationProvider.context()))
            DATE_AND_TIME_FORMAT
        else DATE_AND_TIME_FORMAT_12_FORMAT

    /**
     * A missing start gives null, but a missing end gives just the start time with no date.
     */
    fun getValidatedIntervalFormatted(startTime: DateTime?, endTime: DateTime?): String? {
        return when {
            startTime == null -> null
            endTime == null -> getTimeFormatted(startTime)
            else -> getIntervalFormatted(startTime, endTime)
        }
    }

    /**
     * The start always carries its date. The end repeats the date only when it falls on another
     * day: "Mar 5, 2024 9:00 - 11:30" for the same day, but "Mar 5, 2024 22:00 - Mar 6, 2024 1:00"
     * across midnight.
     */
    fun getIntervalFormatted(startTime: DateTime, endTime: DateTime): String {
        val timeFormat = _24HoursTimeFormat
        val dateTimeFormat = _24HoursDateTimeFormat

        val endFormat = if (isTheSameDay(startTime, endTime)) timeFormat else dateTimeFormat

        return startTime.toString(dateTimeFormat) + " - " + endTime.toString(endFormat)
    }

    fun getTimeFormatted(dateTime: DateTime): String {
        return dateTime.toString(_24HoursTimeFormat)
    }

    fun getDateTimeFormatted(dateTime: DateTime): String {
        return dateTime.toString(_24HoursDateTimeFormat)
    }

    fun ratioOfElapsedTimeUsingHotelCurrentTime(startDate: Long, endDate: Long): Double {
        return ratioOfElapsedTime(nowDateInHotelTimeZone.millis, startDate, endDate)
    }

    /**
     * Gives the fraction of the span that has elapsed, or 0 outside it. With start 0, end 100 and
     * current 25 the result is 0.25. A current time at or before the start, or at or after the
     * end, yields 0.
     */
    fun ratioOfElapsedTime(currentTime: Long, startDate: Long, endDate: Long): Double {
        val totalDuration: Double = (endDate - startDate).toDouble()
        val elapsedTime: Double = (currentTime - startDate).toDouble()

        var ratio: Double = 0.0
        if (elapsedTime > 0 && currentTime < endDate) {
            ratio = elapsedTime / totalDuration
        }

        return ratio
    }

    /**
     * Joda intervals include the start and exclude the end, so a date equal to endDate is not
     * contained.
     */
    fun isDateBetweenInterval(date: DateTime, startDate: DateTime, endDate: DateTime): Boolean {
        return Interval(startDate, endDate).contains(date)
    }

    /**
     * A null date means now. Maxing millisOfDay gives 23:59:59.999 of that calendar day in the
     * date's zone.
     */
    fun getEndOfDay(date: DateTime?): DateTime {
        return (date ?: DateTime()).withTimeAtStartOfDay().millisOfDay().withMaximumValue()
    }

    fun getStartOfDay(date: DateTime?): DateTime {
        return (date ?: DateTime()).withTimeAtStartOfDay()
    }

    /**
     * Both ends must be present, otherwise the result is "". The same day shows one date, e.g.
     * "Mar 5, 2024"; otherwise the result looks like "Mar 5, 2024 - Mar 7, 2024".
     */
    fun formatConventionDateRange(startTime: DateTime?, endTime: DateTime?): String {
        return when {
            startTime == null -> ""
            endTime == null -> ""
            isTheSameDay(startTime, endTime) -> startTime.toString(DATE_FORMAT)
            else -> String.format("%s - %s", startTime.toString(DATE_FORMAT), endTime.toString(DATE_FORMAT))
        }
    }

    /**
     * Year and day-of-year are read in each DateTime's own zone. Two instants in different zones
     * can therefore match or differ depending on those zones.
     */
    fun isTheSameDay(start: DateTime, end: DateTime): Boolean {
        return start.get(DateTimeFieldType.year()) == end.get(DateTimeFieldType.year()) &&
            start.get(DateTimeFieldType.dayOfYear()) == end.get(DateTimeFieldType.dayOfYear())
    }

    /**
     * Passing the same instant as start and end makes DateUtils render a single date or time
     * rather than a range.
     */
    fun parseDateMillisToLocalizedDateFormat(millis: Long, flags: Int): String {
        return parseDateRangeToLocalizedDateFormat(millis, millis, flags)
    }

    fun parseDateRangeToLocalizedDateFormat(startMillis: Long, endMillis: Long, flags: Int): String {
        return DateUtils.formatDateRange(
            ApplicationProvider.context(),
            Formatter(StringBuilder()),
            startMillis,
            endMillis,
            flags,
            TimeZoneManager.displayTimeZone.id
        ).toString()
    }

    /**
     * Date-only strings such as "2024-03-05" become midnight UTC. Anything else goes through the
     * ISO parser, which throws IllegalArgumentException on input it cannot read.
     */
    fun stringToDateTime(dateString: String): DateTime {
        // A bare "HH:mm" (the value of a time field) is that time today.
        if (dateString.matches(Regex("\\d{1,2}:\\d{2}")))
            return LocalTime.parse(dateString).toDateTimeToday()
        return if (isOnlyDateFormat(dateString))
            DATE_TIME_FORMAT.parseLocalDateTime(dateString).toDateTime(DateTimeZone.UTC)
        else DATE_TIME_FORMAT.parseDateTime(dateString)
    }

    private fun isOnlyDateFormat(dateString: String): Boolean {
        return dateString.matches(Regex("\\d{4}-\\d{2}-\\d{2}"))
    }

    /**
     * A null string or one that does not fit the pattern gives null instead of throwing.
     */
    fun stringToDateTime(dateString: String?, pattern: String): DateTime? {
        return try {
            dateString?.let {
                DateTime.parse(it, DateTimeFormat.forPattern(pattern))
            }
        } catch (e: IllegalArgumentException) {
            null
        }
    }

    /**
     * Rounds the minute to the nearest multiple of the interval. With interval 15, minute 52 gives
     * 3.47 → 3 → 45, and minute 53 gives 3.53 → 4 → 60. Only an exact 60 rolls over to the next
     * hour at minute 0. Seconds and millis are left unchanged.
     */
    fun roundDateToMinutesInterval(dateTime: DateTime, minutesInterval: Int): DateTime {
        val roundedMinutes = (Math.round(dateTime.minuteOfHour.toFloat() / minutesInterval) * minutesInterval)

        return if (roundedMinutes == 60)
            dateTime.plusHours(1).withMinuteOfHour(0)
        else dateTime.withMinuteOfHour(roundedMinutes)
    }

    fun getRemainingTime(expiryTime: String?): String {
        return expiryTime?.let {
            val startDate = Instant.parse(it)
            val endDate = Instant.now()

            val durationMillis = startDate.millis - endDate.millis
            // Whole days count as hours: 26 h 5 min. Once the time has passed, both values come out negative.
            val minutes = (durationMillis / (1000 * 60) % 60).toInt()
            val hours = (durationMillis / Constants.MILLISECONDS_IN_HOUR).toInt()

            String.format(ApplicationProvider.context().getString(R.string.buffet_app_remaining_time), hours, minutes)
        } ?: ""
    }

    /**
     * The comparison is textual on zero-padded "HH:mm". The bounds must use the same two-digit
     * form, since "9:30" sorts after "17:00". Both bounds are inclusive.
     */
    fun isCurrentTimeWithinRange(startTime: String, endTime: String): Boolean {
        val currentTimeFormatted = LocalTime.now().run { String.format("%02d:%02d", hourOfDay, minuteOfHour) }
        return currentTimeFormatted >= startTime && currentTimeFormatted <= endTime
    }

    // Sunday (7 in Joda) maps to index 0
    fun getCurrentDayIndex(): Int {
        return Instant.now().toDateTime().run {
            // Monday through Saturday keep Joda's values 1 to 6, read in the default zone.
            if (dayOfWeek == 7) 0 else dayOfWeek
        }
    }

    /**
     * A null expiry counts as passed. The return inside let exits the function directly with the
     * comparison result.
     */
    fun eventPassed(expiryTime: String?): Boolean {
        return expiryTime?.let {
            val startDate = Instant.parse(it)
            val endDate = Instant.now()

            val durationMillis = startDate.millis - endDate.millis

            return durationMillis < 0
        } ?: true
    }

    /**
     * Unlike the String overload, a null DateTime counts as not passed.
     */
    fun eventPassed(expiryTime: DateTime?): Boolean {
        return if (expiryTime == null) false else getTimeUntilEvent(expiryTime) < 0
    }

    /**
     * Positive while the event lies ahead, negative after it, and 0 for a null time.
     */
    fun getTimeUntilEvent(eventTime: DateTime?): Long {
        return eventTime?.let { it.millis - nowDateInHotelTimeZone.millis } ?: 0L
    }

    /**
     * Null inputs give "". Dates in the same year show the year once at the end, e.g. "Mar 3 - Mar
     * 9, 2024". Dates in different years carry it on each side: "Dec 30 2023 - Jan 2 2024".
     */
    fun formatForIntervalDate(startDate: DateTime?, endDate: DateTime?): String? {
        return when {
            startDate == null -> ""
            endDate == null -> ""
            else -> {
                val hasSameYear = startDate.get(DateTimeFieldType.year()) == endDate.get(DateTimeFieldType.year())
                val dateFormatWithoutYear = if (hasSameYear) MMM_D else MMM_D_YYYY
                val startYear = startDate.toString(YYYY)
                val endYear = if (hasSameYear) ", $startYear" else ""

                startDate.toString(dateFormatWithoutYear) + " - " + endDate.toString(dateFormatWithoutYear) + endYear

            }
        }
    }

    /**
     * Recent notifications from today or yesterday show only their time, and older ones show a
     * numeric date such as "05.03.2024".
     */
    fun formatNotificationDateOrTime(dateTime: DateTime): String {
        val timeMillis = dateTime.millis

        return if (isToday(timeMillis) || isYesterday(timeMillis)) {
            getTimeFormatted(dateTime)
        } else {
            dateTime.toString(DD_MM_YYYY)
        }
    }
}
