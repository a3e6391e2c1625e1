package de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import org.joda.time.DateTime

/**
 * "date" fields: only the date input, sent as "yyyy-MM-dd".
 */
class DateTimeConfiguratorDate : OnDateTimeConfigurator {

    override fun createTypedDate(view: FieldDateTimeView): String? =
        view.getTypedDate()?.toString(DATE_PATTERN)

    override fun isTypedValueEmpty(view: FieldDateTimeView): Boolean = view.getTypedDate() == null

    override fun setupHintDate(hintDate: DateTime, view: FieldDateTimeView) {
        view.setHintDate(hintDate)
    }

    /**
     * A bare date value is parsed as midnight UTC; its calendar day (in its own zone) is shown,
     * so it does not move to the day before in zones west of UTC.
     */
    override fun setupDateValue(date: DateTime, view: FieldDateTimeView) {
        view.setDate(date.toLocalDate().toDateTimeAtStartOfDay())
    }

    companion object {
        private const val DATE_PATTERN = "yyyy-MM-dd"
    }
}
