/*
 * Decides whether a changed booking field should trigger a suggestions request, then reads the
 * current values from the field views and hands them to the caller's callback after an optional
 * delay. Before scheduling, it shows a loading dialog on the start date view. A new request
 * cancels the pending timer and replaces it. As a result, a callback that has not yet fired is
 * dropped in favour of the newer one. Pax changes wait 500 ms and all other fields fire at once.
 * Nothing is shown or scheduled when there is no start date view holding a value.
 */
package de.zenvevan.utils

import de.zenvevan.data.booking.Field
import de.zenvevan.extensions.createIdListFromQuantities
import de.zenvevan.extensions.isAreaMultiSelectField
import de.zenvevan.extensions.isAreaSelectField
import de.zenvevan.extensions.isPaxField
import de.zenvevan.extensions.isStartsAtField
import de.zenvevan.extensions.isTableSelectField
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldDateTimeView
import de.zenvevan.presentation.components.views.bookings.editableFields.FieldViewCreator
import java.util.Timer
import kotlin.concurrent.schedule

class BookingSuggestionsUtils {

    /**
     * Replaced on every scheduled request, because a cancelled Timer cannot accept new tasks.
     */
    private var timer = Timer()

    companion object {
        const val DEBOUNCE_MILLIS_FOR_SUGGESTIONS_API_CALL = 500L
    }

    fun requestSuggestionsIfNecessary(
        fieldUpdated : Field?,
        fieldViews: HashMap<String, FieldViewCreator.FieldView>,
        completionBlock: (response: BookingSuggestionsParams) -> Unit
    ) {

        // With a null field these defaults stay, so a request is made with no delay.
        var requestSuggestions = true
        var debounce = 0L
        fieldUpdated?.let { field ->

            val isPaxField = field.isPaxField()
            val isStartsAtField = field.isStartsAtField()
            val isAreaField = field.isAreaSelectField()
            val isAreaMultiSelectField = field.isAreaMultiSelectField()
            val isTableSelectField = field.isTableSelectField()

            requestSuggestions = isPaxField ||
                    isStartsAtField ||
                    isAreaField ||
                    isAreaMultiSelectField ||
                    isTableSelectField

            // Only pax edits are delayed. For example, typing 1 and then 2 within 500 ms cancels
            // the first request, so only the value 12 is sent.
            debounce = if (isPaxField) DEBOUNCE_MILLIS_FOR_SUGGESTIONS_API_CALL else 0
        }

        if (requestSuggestions) {

            requestSuggestionsUsingDebounce(
                debounce,
                fieldViews,
                completionBlock
            )
        }
    }

    private fun requestSuggestionsUsingDebounce(
        debounceMilliseconds: Long,
        fieldViews: HashMap<String, FieldViewCreator.FieldView>,
        completionBlock: (response: BookingSuggestionsParams) -> Unit
    ) {

        val dateTimeFieldView =
            fieldViews.values.firstOrNull { view ->
                view.field.isStartsAtField()
            } as? FieldDateTimeView

        // Without a start date view that has a value, the method returns without showing the
        // dialog or scheduling anything.
        dateTimeFieldView?.typedValue?.let { dateFieldValue ->

            val field = dateTimeFieldView.field
            val paxFieldValue = fieldViews.values.firstOrNull { view ->
                view.field.isPaxField()
            }?.typedValue
            val selectedIdForAreaSelectField =
                fieldViews.values.firstOrNull { view -> view.field.isAreaSelectField() }?.typedValue
            val selectedIdsForAreaMultiSelectField = getSelectedIdsForAreaMultiSelect(fieldViews)
            val selectedTable =
                fieldViews.values.firstOrNull { view -> view.field.isTableSelectField() }?.typedValue

            val params = BookingSuggestionsParams(
                field.fieldId,
                dateFieldValue,
                paxFieldValue,
                selectedIdForAreaSelectField,
                selectedIdsForAreaMultiSelectField,
                selectedTable
            )

            // Drops any callback still waiting, so rapid edits collapse into the last one.
            timer.cancel()

            timer = Timer()
            dateTimeFieldView.showLoadingDialog()
            // The callback runs on the Timer's own background thread, not on the main thread.
            timer.schedule(debounceMilliseconds) { completionBlock(params) }
        }
    }

    /**
     * Returns null when no area multi-select view exists.
     */
    private fun getSelectedIdsForAreaMultiSelect(fieldViews: HashMap<String, FieldViewCreator.FieldView>) : ArrayList<String>?{
        return fieldViews.values.firstOrNull { view ->
            view.field.isAreaMultiSelectField()
        }?.let { view -> view.selectedFieldOptions.createIdListFromQuantities() }

    }
}
