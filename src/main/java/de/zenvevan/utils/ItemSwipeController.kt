/*
 * Turns a RecyclerView swipe into a removal request and paints a coloured strip with a tinted
 * delete icon behind the row as it slides. ItemTouchHelper calls onChildDraw on every frame of the
 * gesture. That method loads the drawables through init, draws the background and icon, then hands
 * off to the default drawing. When the swipe completes, onSwiped passes the row's adapter position
 * to the listener. Dragging never reorders rows because onMove always returns false.
 */
package de.zenvevan.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R

class ItemSwipeController(
    private val context: Context?,
    private val itemTouchHelperListener: ItemTouchHelperListener?,
    dragDirs: Int,
    swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private var initialized: Boolean = false
    private var icon: Drawable? = null
    private lateinit var background: Drawable
    private var screenDens: Float = 0f

    /**
     * Receives the adapter position of a fully swiped row; the controller itself never changes the
     * adapter.
     */
    interface ItemTouchHelperListener {
        fun onItemRemoved(position: Int)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        itemTouchHelperListener?.onItemRemoved(viewHolder.adapterPosition)
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        // With a null context nothing is drawn for the row, not even the default drawing done by
        // super.
        context?.also { context ->
            val itemView = viewHolder.itemView
            // Rows reporting NO_POSITION get no background, no icon and no default drawing.
            if (viewHolder.adapterPosition != RecyclerView.NO_POSITION) {
                // background is lateinit, so init has to run before the setBounds call below.
                if (!initialized) {
                    this.init(context)
                }

                // The strip grows leftward from the right edge by the swipe distance: with right
                // 1080 and dX -120 it covers x 960 to 1080.
                background.setBounds(
                    itemView.right + dX.toInt(),
                    itemView.top,
                    itemView.right,
                    itemView.bottom
                )
                background.draw(c)

                if (dX < 0) {
                    icon?.let {
                        // Centres the icon vertically and keeps the same gap from the right edge:
                        // a row height of 200 and an icon height of 48 give a margin of 76.
                        val margin = (itemView.height - it.intrinsicHeight) / 2
                        val top = itemView.top + (itemView.height - it.intrinsicHeight) / 2
                        val bottom = top + it.intrinsicHeight
                        val left = itemView.right - margin - it.intrinsicWidth
                        val right = itemView.right - margin

                        it.setBounds(left, top, right, bottom)
                        it.draw(c)
                    }
                }

                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }
        }
    }

    private fun init(context: Context) {
        icon = ContextCompat.getDrawable(context, R.drawable.baseline_delete)
        icon?.setTint(ContextCompat.getColor(context, R.color.white))
        screenDens = context.resources.displayMetrics.density

        background = ColorDrawable(ContextCompat.getColor(context, R.color.red_dark))
    }
}
