package de.zenvevan.presentation.components.views.bookings.editableFields

import android.content.Context
import android.view.View
import de.zenvevan.data.booking.Field
import de.zenvevan.data.booking.FieldOption
import de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator.DateTimeConfiguratorDate
import de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator.DateTimeConfiguratorDateTime
import de.zenvevan.presentation.components.views.bookings.editableFields.dateTimeConfigurator.DateTimeConfiguratorTime
import de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator.EditTextConfiguratorEmail
import de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator.EditTextConfiguratorInteger
import de.zenvevan.presentation.components.views.bookings.editableFields.editTextConfigurator.EditTextConfiguratorText

/**
 * Form builder of the booking, kids club, shopping cart and guest journey forms: picks the view
 * that edits a [Field] of the backend's form by its type and returns it as a [FieldView].
 * Unknown types are shown as a plain text input.
 */
object FieldViewCreator {

    /**
     * One input of a form. [typedValue] is the value the user entered (sent as the field's value);
     * option fields also give the chosen options in [selectedFieldOptions].
     */
    interface FieldView {
        val field: Field
        val onValueUpdatedListener: FieldValueUpdatedListener?

        /** The entered value as sent to the backend, or null when nothing is entered. */
        val typedValue: String?

        /** The chosen options of an option field; empty for other fields. */
        val selectedFieldOptions: ArrayList<FieldOption>
            get() = ArrayList()

        /** All options with their current selection state; the field's own options by default. */
        val allFieldOptions: ArrayList<FieldOption>?
            get() = this.field.options

        /** The view to add to the form's layout. */
        val view: View

        fun hasErrorsDisplayed(): Boolean

        /** Shows a new state of the field (value, errors, options) sent by the backend. */
        fun update(field: Field)
    }

    @JvmStatic
    @JvmOverloads
    fun with(
        context: Context,
        field: Field,
        listener: FieldValueUpdatedListener? = null,
        quantityAdjustedListener: FieldShoppingCart.QuantityAdjustedListener? = null
    ): FieldView = when (field.type) {
        "string", "text", "billing_id" -> FieldEditTextView(context, field, listener, EditTextConfiguratorText())
        "integer" -> FieldEditTextView(context, field, listener, EditTextConfiguratorInteger())
        "confirmation_email" -> FieldEditTextView(context, field, listener, EditTextConfiguratorEmail())
        "hidden" -> FieldHiddenView(context, field)
        "datetime" -> FieldDateTimeView(context, field, listener, DateTimeConfiguratorDateTime())
        "date" -> FieldDateTimeView(context, field, listener, DateTimeConfiguratorDate())
        "time" -> FieldDateTimeView(context, field, listener, DateTimeConfiguratorTime())
        "boolean" -> FieldSwitchView(context, field, listener)
        "accept_terms" -> {
            // The terms' link comes as placeholder; the switch shows it as its hint.
            if (field.hint.isNullOrEmpty()) field.hint = field.placeholder
            FieldSwitchView(context, field, listener)
        }
        "boolean_with_text" -> FieldSwitchWithTextView(context, field, listener)
        "single_select", "area_select", "table_select" -> FieldRadioButtonDialogView(context, field, listener)
        "multi_select", "area_multi_select" -> FieldCheckBoxDialogView(context, field, listener)
        "checkbox_list" -> FieldCheckBoxListView(context, field, listener)
        "quantity_select" -> FieldQuantityAdjustDialogView(context, field, listener)
        "base64" -> FieldBase64View(context, field, listener)
        "insert_form" -> FieldInsertFormView(context, field, listener)
        "shopping_cart" -> FieldShoppingCart(context, field, listener, quantityAdjustedListener)
        "headline" -> FieldHeaderView(context, field)
        else -> FieldEditTextView(context, field, listener, EditTextConfiguratorText())
    }
}
