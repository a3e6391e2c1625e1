package de.zenvevan.presentation.components.views

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces the filter bubbles of a horizontal list evenly: [halfSpace] (from
 * [RecyclerViewHalfItemEndConfigurator.calculateCellDimensionsAndPadding]) on both sides of each
 * bubble, so neighbours are twice that apart; the first bubble starts at the list's padding.
 */
class BubbleFiltersDivider(private val halfSpace: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        outRect.left = if (position == 0) 0 else halfSpace
        outRect.right = halfSpace
    }
}
