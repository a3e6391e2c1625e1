/*
 * Drives FieldDateTimeView for "time" fields. Only its time input is used; the date input is never
 * set or read.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import org.joda.time.DateTime

/**
 * "time" fields: only the time input, sent as "HH:mm".
 */
class DateTimeConfiguratorTime : OnDateTimeConfigurator {

    /**
     * For example, 7:05 pm gives "19:05", since HH counts 0–23. An empty time input gives null.
     */
    override fun createTypedDate(view: FieldDateTimeView): String? =
        view.getTypedTime()?.toString(TIME_PATTERN)

    override fun isTypedValueEmpty(view: FieldDateTimeView): Boolean = view.getTypedTime() == null

    override fun setupHintDate(hintDate: DateTime, view: FieldDateTimeView) {
        view.setHintTime(hintDate)
    }

    /**
     * Only the time of date is shown; its day is dropped.
     */
    override fun setupDateValue(date: DateTime, view: FieldDateTimeView) {
        view.setTime(date)
    }

    companion object {
        private const val TIME_PATTERN = "HH:mm"
    }
}
