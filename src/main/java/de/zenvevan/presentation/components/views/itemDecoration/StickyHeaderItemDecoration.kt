package de.zenvevan.presentation.components.views.itemDecoration

import android.graphics.Canvas
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Keeps the header row of the section at the top of [recyclerView] drawn while its rows scroll
 * under it; the next header pushes it up. [isHeader] tells which adapter positions are headers.
 * The pinned copy is drawn only; unless [isHeaderClickable], touches on it are swallowed so they
 * do not reach the row below it.
 */
class StickyHeaderItemDecoration(
    private val recyclerView: RecyclerView,
    private val isHeaderClickable: Boolean,
    private val isHeader: (Int) -> Boolean,
) : RecyclerView.ItemDecoration() {

    private var headerHolder: RecyclerView.ViewHolder? = null
    private var headerBottom = 0

    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean =
                !isHeaderClickable && headerHolder != null && e.y <= headerBottom
        })
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)
        headerBottom = 0
        val topChild = parent.getChildAt(0) ?: return
        val topPosition = parent.getChildAdapterPosition(topChild)
        if (topPosition == RecyclerView.NO_POSITION) return
        val position = (topPosition downTo 0).firstOrNull { isHeader(it) } ?: return
        val header = headerViewFor(parent, position) ?: return

        // The first header below the pinned one pushes it up once they touch.
        var offset = 0
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val childPosition = parent.getChildAdapterPosition(child)
            if (childPosition != RecyclerView.NO_POSITION && childPosition != position &&
                isHeader(childPosition) && child.top > 0 && child.top < header.height
            ) {
                offset = child.top - header.height
                break
            }
        }
        canvas.save()
        canvas.translate(parent.paddingLeft.toFloat(), offset.toFloat())
        header.draw(canvas)
        canvas.restore()
        headerBottom = header.height + offset
    }

    private fun headerViewFor(parent: RecyclerView, position: Int): View? {
        val adapter = parent.adapter ?: return null
        if (position >= adapter.itemCount) return null
        val viewType = adapter.getItemViewType(position)
        var holder = headerHolder
        if (holder == null || holder.itemViewType != viewType) {
            holder = adapter.createViewHolder(parent, viewType)
            headerHolder = holder
        }
        // Bound on every draw, so a changed header row is shown at once.
        @Suppress("UNCHECKED_CAST")
        (adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>).bindViewHolder(holder, position)
        val view = holder.itemView
        val width = parent.width - parent.paddingLeft - parent.paddingRight
        val widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY)
        val heightSpec = View.MeasureSpec.makeMeasureSpec(parent.height, View.MeasureSpec.UNSPECIFIED)
        val params = view.layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        view.measure(
            ViewGroup.getChildMeasureSpec(widthSpec, 0, params.width),
            ViewGroup.getChildMeasureSpec(heightSpec, 0, params.height)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        return view
    }
}
