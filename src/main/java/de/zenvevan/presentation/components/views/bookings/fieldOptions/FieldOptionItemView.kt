/*
 * Renders one booking option as a row with an uppercased title and details, and reports taps to an
 * optional listener. A highlighted item is reported from inside the constructor, before the row
 * has a parent, so the owner can mark it selected at once. Unavailable items are struck through in
 * gray and stop taking clicks, while the owner drives the activated look through
 * setActivatedState.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import de.zenvevan.R
import de.zenvevan.databinding.FieldOptionItemViewBinding
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItem
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItemState

import java.util.Locale

class FieldOptionItemView : LinearLayout, View.OnClickListener {

    private val optionItem: OptionItem

    private val onOptionSelectionListener: OnOptionSelectionListener?

    lateinit var binding: FieldOptionItemViewBinding

    constructor(context: Context, optionItem: OptionItem, onOptionSelectionListener: OnOptionSelectionListener? = null) : super(
        context
    ) {
        // Both fields must be set before init, since updateUI reads the listener while the
        // constructor is still running.
        this.optionItem = optionItem
        this.onOptionSelectionListener = onOptionSelectionListener
        init()
    }

    private fun init() {
        binding = FieldOptionItemViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.fieldOptionItemLinearLayout.setOnClickListener(this)
        updateUI(optionItem)
    }

    private fun updateUI(suggestionItem: OptionItem) {
        binding.fieldOptionTitleTextView.text = suggestionItem.title.uppercase(Locale.getDefault())
        binding.fieldOptionDetailsTextView.text = suggestionItem.details
        // This is checked before the unavailable state, so an item that is both highlighted and
        // unavailable is still reported as selected.
        if (suggestionItem.isHighlighted) {
            onOptionSelectionListener?.onOptionItemSelected(this, suggestionItem)
        }
        if (suggestionItem.state == OptionItemState.UNAVAILABLE) {
            strikeText(binding.fieldOptionTitleTextView, R.color.gray)
            strikeText(binding.fieldOptionDetailsTextView, R.color.gray)
            // Only the inner layout loses clickability; the click listener stays attached, but
            // touches on the layout no longer reach onClick.
            binding.fieldOptionItemLinearLayout.isClickable = false
        }
    }

    private fun strikeText(textView: TextView, textColor: Int) {
        // OR-ing keeps any paint flags already set and adds the strike-through.
        textView.paintFlags = textView.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        textView.setTextColor(ContextCompat.getColor(context, textColor))
    }

    override fun onClick(v: View) {
        onOptionSelectionListener?.onOptionItemSelected(this, optionItem)
    }

    fun setActivatedState(isActive: Boolean) {
        binding.fieldOptionItemLinearLayout.isActivated = isActive
    }

    interface OnOptionSelectionListener {
        fun onOptionItemSelected(fieldOptionItemView: FieldOptionItemView, optionItem: OptionItem)
    }
}
