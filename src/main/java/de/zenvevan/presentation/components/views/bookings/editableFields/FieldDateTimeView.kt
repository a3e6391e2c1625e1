/*
 * Shows a booking form field as separate date and time inputs, each filled through a Material
 * picker dialog. An OnDateTimeConfigurator decides which inputs get hints and values and builds
 * the typed value, calling back into this view's setters and getters. Confirming either picker
 * writes formatted text, clears option selections and notifies the FieldValueUpdatedListener, and
 * closing any picker re-checks which errors to show. Suggested values shown in the options layout
 * come back through onSelectedFieldOption and overwrite field.value. update and typedValue need
 * onDateTimeConfigurator, which only the three-argument constructor assigns.
 */
package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointForward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.timepicker.MaterialTimePicker
import de.zenvevan.R
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.Field
import de.zenvevan.databinding.FieldDateTimeViewBinding
import de.zenvevan.extensions.isStartsAtField
import de.zenvevan.extensions.setFieldDisabledColorOrDefault
import de.zenvevan.extensions.markDisabledStatus
import de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator.OnDateTimeConfigurator
import de.zenvevan.presentation.components.views.bookings.fieldOptions.FieldOptionsGroupView
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItem
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse
import de.zenvevan.utils.Utility
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class FieldDateTimeView : LinearLayout, FieldViewCreator.FieldView, DialogInterface.OnDismissListener,
    FieldOptionsGroupView.OnFieldOptionSelectedListener {

    companion object {
        /**
         * Step in minutes to which the default "now" value and every picked time are rounded.
         */
        const val MINUTES_INTERVAL = 5

        /**
         * field.value.toString() on a null value yields this text, so update compares against it
         * to skip null values.
         */
        private const val NULL_STRING = "null"
    }

    private lateinit var onDateTimeConfigurator: OnDateTimeConfigurator
    private lateinit var binding: FieldDateTimeViewBinding
    override lateinit var field: Field
    /**
     * Locale short formats serve both for writing and for parsing the inputs, so input text must
     * round-trip through the same formatter.
     */
    private val dateFormat: DateTimeFormatter = DateTimeFormat.shortDate()
    private val timeFormat: DateTimeFormatter = DateTimeFormat.shortTime()
    override var onValueUpdatedListener: FieldValueUpdatedListener? = null

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    /**
     * init runs first because update and every setter need binding; update runs last because it
     * needs the configurator.
     */
    constructor(context: Context?, field: Field, onValueUpdatedListener: FieldValueUpdatedListener?, onDateTimeConfigurator: OnDateTimeConfigurator) : super(
        context
    ) {
        init()

        this.field = field
        this.onDateTimeConfigurator = onDateTimeConfigurator
        this.onValueUpdatedListener = onValueUpdatedListener

        update(field)
    }

    override val typedValue: String? get() {
        return onDateTimeConfigurator.createTypedDate(this)
    }

    override val view: View get() {
        return this
    }

    /**
     * Only the date layout can carry an error message, so it alone signals whether errors are
     * shown.
     */
    override fun hasErrorsDisplayed(): Boolean {
        return binding.textInputLayoutDate.error != null
    }

    private fun init() {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.field_date_time_view,
            this,
            true
        )

        binding.apply {
            timeEditText.setOnClickListener { displayTimePickerDialog() }
            dateEditText.setOnClickListener { displayDatePickerDialog() }

            // Both inputs stay hidden until setHintDate or setHintTime shows them, which lets the
            // configurator choose which parts appear.
            textInputLayoutDate.visibility = View.GONE
            textInputLayoutTime.visibility = View.GONE
        }
    }

    private fun displayDatePickerDialog() {
        val editText = getDateEditText()
        val selectionDateTime = getEditTextDateTimeOrNowDateTime(editText, dateFormat)

        val picker = MaterialDatePicker.Builder.datePicker()
            .setTitleText(field.label)
            .setSelection(selectionDateTime.withZoneRetainFields(DateTimeZone.UTC).millis)

        // Start fields may not pick days before today.
        if (field.isStartsAtField()) {
            val constraintsBuilder =
                CalendarConstraints.Builder()
                    .setValidator(DateValidatorPointForward.now())

            picker.setCalendarConstraints(constraintsBuilder.build())
        }

        val pickerBuilt = picker.build()
        pickerBuilt.addOnPositiveButtonClickListener {
            // Reading the millis in UTC keeps the chosen calendar day when it is formatted into
            // the input.
            val newDateTime = DateTime(it, DateTimeZone.UTC)
            setDate(newDateTime)
            notifyDateUpdates()
            binding.optionsContainerLayout.clearSelections()
        }

        pickerBuilt.addOnDismissListener(this)

        pickerBuilt.show(
            (context as AppCompatActivity).supportFragmentManager,
            null
        )
    }

    private fun displayTimePickerDialog() {
        val editText = getTimeEditText()
        val selectionDateTime = getEditTextDateTimeOrNowDateTime(editText, timeFormat)

        val picker =
            MaterialTimePicker.Builder()
                .setTimeFormat(UtilsDate.currentTimeFormat)
                .setHour(selectionDateTime.hourOfDay)
                .setMinute(selectionDateTime.minuteOfHour)
                .setTitleText(field.label)
                .build()

        picker.addOnPositiveButtonClickListener {
            // Only hour and minute matter: today's date is attached but setTime writes just the
            // time part.
            val time = DateTime.now().withTime(picker.hour, picker.minute, 0, 0)
            setTime(UtilsDate.roundDateToMinutesInterval(time, MINUTES_INTERVAL))
            binding.optionsContainerLayout.clearSelections()
            notifyDateUpdates()
        }

        picker.addOnDismissListener(this)

        picker.show((context as AppCompatActivity).supportFragmentManager, null)
    }

    private fun notifyDateUpdates() {
        onValueUpdatedListener?.onUpdatedFieldValue(field, this)
    }

    private fun getEditTextDateTimeOrNowDateTime(
        editText: EditText,
        dateTimeFormatter: DateTimeFormatter
    ): DateTime {
        // Empty text falls back to the current time rounded to MINUTES_INTERVAL; non-empty text
        // that the formatter cannot parse makes Joda throw instead.
        return getDateTimeFrom(editText.text.toString(), dateTimeFormatter)
            ?: UtilsDate.roundDateToMinutesInterval(DateTime.now(), MINUTES_INTERVAL)
    }

    private fun getDateTimeFrom(dateString: String, dateTimeFormat: DateTimeFormatter): DateTime? {
        return if (dateString.isNotEmpty()) {
            dateTimeFormat.parseDateTime(dateString)
        } else {
            null
        }
    }

    /**
     * Setting a hint also reveals the date input.
     */
    fun setHintDate(dateTime: DateTime) {
        val editText = getDateEditText()
        binding.textInputLayoutDate.visibility = View.VISIBLE
        editText.hint = dateTime.toString(dateFormat)
    }

    fun setHintTime(dateTime: DateTime) {
        val editText = getTimeEditText()
        binding.textInputLayoutTime.visibility = View.VISIBLE
        editText.hint = dateTime.toString(timeFormat)
    }

    fun setDate(date: DateTime) {
        getDateEditText().setText(date.toString(dateFormat))
    }

    fun setTime(date: DateTime) {
        getTimeEditText().setText(date.toString(timeFormat))
    }

    /**
     * Returns null when the input is empty.
     */
    fun getTypedDate(): DateTime? {
        return getDateTimeFrom(getDateEditText().text.toString(), dateFormat)
    }

    fun getTypedTime(): DateTime? {
        return getDateTimeFrom(getTimeEditText().text.toString(), timeFormat)
    }

    fun getDateEditText(): EditText {
        return binding.dateEditText
    }

    fun getTimeEditText(): EditText {
        return binding.timeEditText
    }

    /**
     * Several messages join into one text, each after a comma and line break, on the date layout.
     */
    private fun setErrors(errors: ArrayList<String>?) {
        binding.apply {
            if (errors.isNullOrEmpty()) {
                textInputLayoutDate.error = null
                textInputLayoutTime.error = null
            } else {
                textInputLayoutDate.error = TextUtils.join(", \n", errors)
                textInputLayoutTime.error = " " //this trick is necessary to change the color of the corresponding error field
            }
        }
    }

    /**
     * An empty input or one still equal to the stored value keeps the field's own errors; any
     * other value hides them, since they describe a value the user has replaced.
     */
    private fun resetErrorsIfDateTimeIsValid() {
        val isInputEmpty = onDateTimeConfigurator.isTypedValueEmpty(this)
        val isInputSameAsField = onDateTimeConfigurator.createTypedDate(this) == field.value

        if (isInputEmpty || isInputSameAsField) {
            setErrors(field.errors)
        } else {
            setErrors(null)
        }
    }

    /**
     * Hints are set before the stored value, so a present value is applied after the hint setup.
     */
    override fun update(field: Field) {
        this.field = field

        binding.apply {
            dateTextView.text = field.label

            dateEditText.markDisabledStatus(field.disabled)
            timeEditText.markDisabledStatus(field.disabled)
            dateTextView.setFieldDisabledColorOrDefault(
                field.disabled,
                R.color.field_info_label_text_color
            )

            // The default hint is the current time rounded to MINUTES_INTERVAL.
            val hintDate = UtilsDate.roundDateToMinutesInterval(DateTime.now(), MINUTES_INTERVAL)
            onDateTimeConfigurator.setupHintDate(hintDate, this@FieldDateTimeView)
            setErrors(field.errors)

            val valueString = field.value.toString()
            // A stored value is parsed and passed to the configurator only when it is neither null
            // nor empty; otherwise the inputs keep their hints.
            if (valueString != NULL_STRING && valueString.isNotEmpty()) {
                val date = UtilsDate.stringToDateTime(valueString)
                onDateTimeConfigurator.setupDateValue(date, this@FieldDateTimeView)
            }
        }
    }

    /**
     * Runs for both pickers whenever they close, whether confirmed or cancelled.
     */
    override fun onDismiss(dialog: DialogInterface) {
        resetErrorsIfDateTimeIsValid()
    }

    override fun onSelectedFieldOption(option: OptionItem?) {
        // A null option falls back to re-parsing the current field value.
        val stringDate = option?.option ?: field.value.toString()
        val date = UtilsDate.stringToDateTime(stringDate)

        // field.value now holds a DateTime, not the option's text.
        field.value = date
        onDateTimeConfigurator.setupDateValue(date, this)
    }

    /**
     * The loading state is shown through Utility.runOnUIThread rather than called directly.
     */
    fun showLoadingDialog() {
        Utility.runOnUIThread {
            binding.optionsContainerLayout.showLoadingDialog()
        }
    }

    /**
     * Passing this view as listener routes selected suggestions back to onSelectedFieldOption.
     */
    fun updateOptionsLayout(
        response: BookingSuggestionsRestResponse?,
        bookableContent: BookableContent? = null
    ) {
        binding.optionsContainerLayout.update(
            field.type,
            response,
            bookableContent,
            this
        )
    }
}
