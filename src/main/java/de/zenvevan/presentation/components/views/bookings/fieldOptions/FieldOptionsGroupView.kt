/*
 * Shows a titled, horizontally scrolling row of option items and keeps at most one of them
 * activated. Item views call back into onOptionItemSelected, which toggles the selection and
 * forwards the chosen item, or null when deselected, to the listener given to update. During
 * update that listener is cleared while the items are built, so highlighted items reported from
 * their constructors are forwarded by the loop itself.
 */
package de.zenvevan.presentation.components.views.bookings.fieldOptions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import de.zenvevan.R
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItem
import de.zenvevan.presentation.components.views.bookings.fieldOptions.viewModel.OptionItemsGroup

class FieldOptionsGroupView : LinearLayout, FieldOptionItemView.OnOptionSelectionListener {

    private lateinit var mScrollView: HorizontalScrollView

    private lateinit var mContentLinearLayout: LinearLayout

    private lateinit var mTitleTextView: TextView
    private var mSelectedSuggestionItemView: FieldOptionItemView? = null

    private var mOnFieldOptionSelectedListener: OnFieldOptionSelectedListener? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * The binding object is discarded and the three views are looked up by id afterwards, so these
     * ids must exist in the inflated layout.
     */
    private fun init() {
        DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.field_options_view, this, true)

        mScrollView = findViewById(R.id.suggestionsScrollView)
        mContentLinearLayout = findViewById(R.id.contentLinearLayout)
        mTitleTextView = findViewById(R.id.titleTextView)
    }

    fun update(optionItemsGroup: OptionItemsGroup, onSuggestionSelected: OnFieldOptionSelectedListener) {
        mContentLinearLayout.removeAllViews()
        mSelectedSuggestionItemView = null
        // The listener must stay null until the loop ends; otherwise each highlighted item would
        // reach it both from its constructor callback and from the explicit call below.
        mOnFieldOptionSelectedListener = null

        for (suggestionItem in optionItemsGroup.options) {
            mContentLinearLayout.addView(FieldOptionItemView(context, suggestionItem, this))
            if (suggestionItem.isHighlighted) {
                // With several highlighted items the listener hears each one, but only the last
                // stays activated, because each selection deactivates the previous one.
                onSuggestionSelected.onSelectedFieldOption(suggestionItem)
            }
        }
        mTitleTextView.text = optionItemsGroup.title

        mOnFieldOptionSelectedListener = onSuggestionSelected
        // Scrolls to the highlighted item, if there is one, once the row is populated.
        mSelectedSuggestionItemView?.let { scrollAtItem(it) }
    }

    /**
     * Deactivates the selection without notifying the listener, unlike a tap.
     */
    fun resetPreviousSelectedStateOfSuggestionItemView() {
        mSelectedSuggestionItemView?.let {
            it.setActivatedState(false)
        }
        mSelectedSuggestionItemView = null
    }

    private fun configureSelectedItem(suggestionItemView: FieldOptionItemView?): FieldOptionItemView? {
        // deselect previous selection
        mSelectedSuggestionItemView?.setActivatedState(false)
        // Choosing the already selected view toggles it off: it stays deactivated and the result
        // is null.
        if (mSelectedSuggestionItemView == suggestionItemView) {
            mSelectedSuggestionItemView = null
        } else {
            mSelectedSuggestionItemView = suggestionItemView
            suggestionItemView?.setActivatedState(true)
        }
        return mSelectedSuggestionItemView
    }

    private fun scrollAtItem(fieldOptionItemView: FieldOptionItemView?) {
        fieldOptionItemView ?: return
        mScrollView.post {
            // The check is posted so that widths and positions are measured first. Only items
            // starting past the middle cause a scroll: with a 1000 px wide view, an item at left
            // 600 is scrolled to x 600, while one at left 300 stays put.
            if (fieldOptionItemView.left > mScrollView.width / 2) {
                mScrollView.smoothScrollTo(fieldOptionItemView.left, 0)
            }
        }
    }

    override fun onOptionItemSelected(fieldOptionItemView: FieldOptionItemView, optionItem: OptionItem) {
        mSelectedSuggestionItemView = configureSelectedItem(fieldOptionItemView)
        mOnFieldOptionSelectedListener?.onSelectedFieldOption(
            if (mSelectedSuggestionItemView == null) null else optionItem
        )
    }

    interface OnFieldOptionSelectedListener {
        fun onSelectedFieldOption(option: OptionItem?)
    }
}
