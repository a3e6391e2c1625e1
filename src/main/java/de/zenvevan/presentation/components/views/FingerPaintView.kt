package de.zenvevan.presentation.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.max

/**
 * A pad the guest signs on with a finger: black strokes on white. The strokes are drawn into a
 * bitmap of the view's size, which [bitmap] hands out (e.g. to be sent as a JPEG) and
 * [recycleBitmap] frees once it is no longer needed.
 */
class FingerPaintView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.DITHER_FLAG).apply {
        color = Color.BLACK
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        strokeWidth = STROKE_WIDTH_DP * resources.displayMetrics.density
    }
    private val bitmapPaint = Paint(Paint.DITHER_FLAG)

    /** The stroke the finger is drawing now; it goes into the bitmap when the finger lifts. */
    private val currentPath = Path()
    private var lastX = 0f
    private var lastY = 0f
    private var hasMoved = false

    private var signatureBitmap: Bitmap? = null
    private var signatureCanvas: Canvas? = null

    /** True until the first stroke, and again after [reset]. */
    var isEmpty: Boolean = true
        private set

    /** The signature drawn so far on white, in the view's size (made when not there yet). */
    val bitmap: Bitmap
        get() = signatureBitmap ?: createSignatureBitmap(width, height).also { signatureBitmap = it }

    init {
        setBackgroundColor(Color.WHITE)
    }

    /** Wipes the signature. */
    fun reset() {
        currentPath.reset()
        signatureBitmap?.eraseColor(Color.WHITE)
        isEmpty = true
        invalidate()
    }

    /** Frees the bitmap's memory; the pad starts a new, blank one the next time it is drawn on. */
    fun recycleBitmap() {
        signatureBitmap?.recycle()
        signatureBitmap = null
        signatureCanvas = null
        currentPath.reset()
        isEmpty = true
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val old = signatureBitmap
        val resized = createSignatureBitmap(w, h)
        // Strokes drawn before a size change (e.g. rotation) are kept at their place.
        old?.let {
            signatureCanvas?.drawBitmap(it, 0f, 0f, bitmapPaint)
            it.recycle()
        }
        signatureBitmap = resized
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        signatureBitmap?.let { canvas.drawBitmap(it, 0f, 0f, bitmapPaint) }
        canvas.drawPath(currentPath, strokePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The pad keeps the finger, so a surrounding scroll view doesn't take the stroke.
                parent?.requestDisallowInterceptTouchEvent(true)
                currentPath.reset()
                currentPath.moveTo(x, y)
                lastX = x
                lastY = y
                hasMoved = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (abs(x - lastX) >= TOUCH_TOLERANCE || abs(y - lastY) >= TOUCH_TOLERANCE) {
                    // Smooths the stroke through the midpoints of the touch points.
                    currentPath.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2)
                    lastX = x
                    lastY = y
                    hasMoved = true
                }
            }
            MotionEvent.ACTION_UP -> {
                // A tap without moving leaves a dot.
                if (hasMoved) currentPath.lineTo(x, y) else currentPath.lineTo(x + 0.1f, y + 0.1f)
                commitCurrentPath()
                performClick()
            }
            MotionEvent.ACTION_CANCEL -> currentPath.reset()
            else -> return false
        }
        invalidate()
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private fun commitCurrentPath() {
        val canvas = signatureCanvas ?: run {
            signatureBitmap = createSignatureBitmap(width, height)
            signatureCanvas
        }
        canvas?.drawPath(currentPath, strokePaint)
        currentPath.reset()
        isEmpty = false
    }

    private fun createSignatureBitmap(w: Int, h: Int): Bitmap {
        val created = Bitmap.createBitmap(max(w, 1), max(h, 1), Bitmap.Config.ARGB_8888)
        created.eraseColor(Color.WHITE)
        signatureCanvas = Canvas(created)
        return created
    }

    private companion object {
        const val STROKE_WIDTH_DP = 3f
        const val TOUCH_TOLERANCE = 4f
    }
}
