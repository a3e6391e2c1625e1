/*
 * A LinearLayout that inflates the stay count-down layout in each of its four constructors. On
 * update, it copies the two day-count strings and the hotel name from a StayCountDownViewModel
 * into its text views.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.StayCountDownViewBinding

class StayCountDownView : LinearLayout {

    var binding: StayCountDownViewBinding

    constructor(context: Context) : super(context) {
        binding = StayCountDownViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = StayCountDownViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        binding = StayCountDownViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        binding = StayCountDownViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * hotelId is not shown. The day count arrives as two separate strings, so any splitting
     * happens before this call.
     */
    fun update(viewModel: StayCountDownViewModel) = binding.run {
        stayDaysFirstCounterTextView.text = viewModel.daysLeftFirstNumber
        stayDaysSecondCounterTextView.text = viewModel.daysLeftSecondNumber
        stayHotelNameTextView.text = viewModel.hotelName
    }
}
