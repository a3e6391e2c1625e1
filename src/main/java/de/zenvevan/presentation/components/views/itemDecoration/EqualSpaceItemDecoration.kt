package de.zenvevan.presentation.components.views.itemDecoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Equal gaps of spacing pixels around and between the items of a grid of spanCount spans: every
 * column keeps the same width, the outer gaps equal the inner ones. Items covering several spans
 * (see the layout manager's span size lookup) are handled by their span index and size.
 */
class EqualSpaceItemDecoration(private val spacing: Int, private val spanCount: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || spanCount <= 0) return

        val layoutParams = view.layoutParams as? GridLayoutManager.LayoutParams
        val spanIndex = layoutParams?.spanIndex ?: (position % spanCount)
        val spanSize = layoutParams?.spanSize?.coerceAtLeast(1) ?: 1
        val groupIndex = (parent.layoutManager as? GridLayoutManager)
            ?.spanSizeLookup?.getSpanGroupIndex(position, spanCount) ?: (position / spanCount)

        // Each column gives away a share of its inner gaps, so all columns end up equally wide.
        outRect.left = spacing - spanIndex * spacing / spanCount
        outRect.right = (spanIndex + spanSize) * spacing / spanCount
        outRect.top = if (groupIndex == 0) spacing else 0
        outRect.bottom = spacing
    }
}
