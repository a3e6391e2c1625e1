/*
 * Fills a container with either one group of selectable booking suggestions or, when there are
 * none, an error message and follow-up actions, each shown as an ActionView. Each update call
 * wipes the previous children and hides the progress bar that showLoadingDialog shows. The booking
 * content passed to update is kept for building action views. Only the suggestion group views are
 * tracked, so that clearSelections can deselect them.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import de.zenvevan.data.booking.BookableContent
import de.zenvevan.data.booking.BookingSuggestionAction
import de.zenvevan.databinding.FieldOptionsContainerViewBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.components.views.bookings.availabilityActions.ActionView
import de.zenvevan.presentation.components.views.bookings.availabilityActions.AvailabilityActionFormatter
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.FieldOptionItemsGroupFormatter
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItemsGroup
import de.zenvevan.services.webservice.response.BookingSuggestionsRestResponse

class FieldOptionsContainerView : LinearLayout {

    /**
     * Inflated during construction and attached to this view, so the container and progress bar
     * exist before any update call.
     */
    private val binding = FieldOptionsContainerViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds only suggestion groups; action and message rows are added to the container but never
     * listed here.
     */
    private var optionsSubviews: ArrayList<FieldOptionsGroupView> = arrayListOf()

    private var bookableContent: BookableContent? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    fun update(fieldType: String, response: BookingSuggestionsRestResponse?, bookableContent: BookableContent?, listener: FieldOptionsGroupView.OnFieldOptionSelectedListener) {
        binding.optionsContainer.removeAllViews()
        binding.progressBar.updateVisibility(false)
        optionsSubviews = arrayListOf()

        this.bookableContent = bookableContent

        // Non-empty suggestions return early, so a message or actions sent alongside them are not
        // shown.
        response?.suggestions?.let {
            if (it.isNotEmpty()) {
                val optionsVM = FieldOptionItemsGroupFormatter.createOptionsGroupOfSuggestions(context, fieldType, response)
                addFieldOptionsGroupView(optionsVM, listener)
                return
            }
        }
        // Reached for a null response, null suggestions or an empty list; with a null response
        // both calls add nothing and the container stays empty.
        showErrorMessage(response?.message)
        addActionsViews(response?.actions)
    }

    fun showLoadingDialog() {
        binding.progressBar.updateVisibility(true)
    }

    fun clearSelections() {
        for (view in optionsSubviews) {
            view.resetPreviousSelectedStateOfSuggestionItemView()
        }
    }

    private fun addFieldOptionsGroupView(optionsGroup: OptionItemsGroup?, listener: FieldOptionsGroupView.OnFieldOptionSelectedListener) {
        optionsGroup ?: return
        val view = FieldOptionsGroupView(context)
        binding.optionsContainer.addView(view)
        optionsSubviews.add(view)
        view.update(optionsGroup, listener)
    }

    private fun addActionsViews(actions: ArrayList<BookingSuggestionAction>?) {
        if (actions?.isNotEmpty() == true) {
            actions.forEach { action ->
                addActionToView(action)
            }
        }
    }

    private fun addActionToView(it: BookingSuggestionAction) {
        val model = AvailabilityActionFormatter.createViewModel(it, bookableContent)
        binding.optionsContainer.addView(ActionView(context, model))
    }

    private fun showErrorMessage(errorMessage: String?) {
        errorMessage ?: return
        // A message becomes a label-only action, so it goes through the same formatter and
        // ActionView as real actions.
        addActionToView(BookingSuggestionAction(label = errorMessage))
    }
}
