/*
 * Swipe callback for a RecyclerView that rejects drag moves and reports a swiped row's adapter
 * position, together with the isChild flag given at construction, to an ItemTouchHelperListener.
 * While a row is swiped, onChildDraw paints a red strip over the area the row uncovers and, on
 * leftward swipes, draws the display text on it. The paint, text bounds and sizes are set up by
 * init inside onChildDraw, once a context and a valid adapter position are present.
 */
package de.zenvevan.utils.kidsRegistration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R

open class KidsRegistrationItemSwipeController(context: Context?,
                                               private val displayText: String,
                                               private val isChild: Boolean,
                                               private val itemTouchHelperListener: ItemTouchHelperListener,
                                               dragDirs: Int, swipeDirs: Int
) : ItemTouchHelper.SimpleCallback(dragDirs, swipeDirs) {

    private val context: Context? = context
    private var initialized: Boolean = false
    private lateinit var background: Drawable
    private var textSize: Float = 0.toFloat()
    private lateinit var textPaint: Paint
    private lateinit var bounds: Rect
    private var textPaddingRight: Float = 0.toFloat()
    private var screenDens: Float = 0.toFloat()


    override fun onMove(recyclerView: RecyclerView,
                        viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder
    ): Boolean {
        // Returning false rejects every move, so drag gestures never reorder rows.
        return false
    }


    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        itemTouchHelperListener.onItemRemoved(viewHolder.adapterPosition, isChild)
    }


    override fun onChildDraw(c: Canvas,
                             recyclerView: RecyclerView,
                             viewHolder: RecyclerView.ViewHolder,
                             dX: Float,
                             dY: Float,
                             actionState: Int,
                             isCurrentlyActive: Boolean
    ) {

        context ?: return

        val itemView = viewHolder.itemView

        // Rows that are being removed or are not yet bound have no position and get no background.
        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) return

        if (!initialized) init(context)

        // dX is negative on a left swipe, so the strip runs from right + dX to right; e.g. right
        // 1080 and dX -200 give a strip from 880 to 1080.
        background.setBounds(
                itemView.getRight() + dX.toInt(),
                itemView.getTop(),
                itemView.getRight(),
                itemView.getBottom()
        )
        background.draw(c)

        // Only left swipes get the label. textAlign is CENTER, so x marks the text's middle: a
        // bounds width of 100 and padding of 40 px give x = right - 90.
        if (dX < 0) {
            // Label is centered vertically and right-aligned inside the revealed background
            c.drawText(
                    displayText,
                    itemView.right - bounds.width() / 2 - textPaddingRight,
                    (bounds.height() / 2 + itemView.top + itemView.height / 2).toFloat(),
                    textPaint
            )
        }
        // The default call moves the item view by dX after the strip and text are drawn, so the
        // row slides away and uncovers them.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

    private fun init(context: Context) {
        // Sizes are dp times density: 15 dp text and 20 dp right padding, e.g. density 3 gives 45
        // px and 60 px.
        screenDens = context.resources.displayMetrics.density
        background = ColorDrawable(ContextCompat.getColor(context, R.color
                .red_dark))
        textSize = 15 * screenDens
        textPaint = Paint().apply {
            color = ContextCompat.getColor(context, R.color.white)
            textSize = this@KidsRegistrationItemSwipeController.textSize
            textAlign = Paint.Align.CENTER
            isAntiAlias = true
        }

        bounds = Rect()
        textPaint.getTextBounds(displayText, 0, displayText.length, bounds)
        textPaddingRight = 20 * screenDens
    }

    interface ItemTouchHelperListener {

        fun onItemRemoved(position: Int, isChild: Boolean)
    }
}
