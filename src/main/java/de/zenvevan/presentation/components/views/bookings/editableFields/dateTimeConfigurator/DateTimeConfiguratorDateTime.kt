package de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import org.joda.time.DateTime

/**
 * "datetime" fields: a date and a time input, sent as one ISO date time
 * (e.g. "2024-05-01T19:30:00.000+02:00").
 */
class DateTimeConfiguratorDateTime : OnDateTimeConfigurator {

    override fun createTypedDate(view: FieldDateTimeView): String? {
        val date = view.getTypedDate() ?: return null
        val time = view.getTypedTime() ?: return null
        return date.withTime(time.hourOfDay, time.minuteOfHour, 0, 0).toString()
    }

    /** True when either input is empty, since the value needs both. */
    override fun isTypedValueEmpty(view: FieldDateTimeView): Boolean =
        view.getTypedDate() == null || view.getTypedTime() == null

    override fun setupHintDate(hintDate: DateTime, view: FieldDateTimeView) {
        view.setHintDate(hintDate)
        view.setHintTime(hintDate)
    }

    override fun setupDateValue(date: DateTime, view: FieldDateTimeView) {
        view.setDate(date)
        view.setTime(date)
    }
}
