package de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator

import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import org.joda.time.DateTime

/**
 * Adapts [FieldDateTimeView] to a field type ("datetime", "date" or "time"): which of its inputs
 * are shown and how the entered date and time make the value sent to the backend.
 */
interface OnDateTimeConfigurator {
    /** The value of the entered date/time, or null while an input it needs is empty. */
    fun createTypedDate(view: FieldDateTimeView): String?

    fun isTypedValueEmpty(view: FieldDateTimeView): Boolean

    /** Shows the needed inputs with [hintDate] as their hint. */
    fun setupHintDate(hintDate: DateTime, view: FieldDateTimeView)

    /** Fills the inputs with the field's value [date]. */
    fun setupDateValue(date: DateTime, view: FieldDateTimeView)
}
