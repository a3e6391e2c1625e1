package de.zenvevan.extensions

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import de.zenvevan.R
import de.zenvevan.utils.Constants

fun View.getActivity(): Activity? {
    var context: Context? = this.context
    // A view's context may be a wrapper around the Activity, so the chain of base contexts is
    // walked. It yields null when the chain ends without one, as with an application context.
    while (context is ContextWrapper) {
        if (context is Activity) return context
        context = context.baseContext
    }
    return null
}

/**
 * hideType is applied as given when hiding, so View.INVISIBLE keeps the layout space.
 */
fun View.updateVisibility(isVisible: Boolean, hideType: Int = View.GONE) {
    this.visibility = if (isVisible) View.VISIBLE else hideType
}

/**
 * Only true disables the view, so both null and false leave it enabled.
 */
fun View.markDisabledStatus(disabled: Boolean?) {
    this.isEnabled = disabled != true
}

/**
 * distance is an absolute translationX target that the animation runs to from the current value,
 * not a relative offset.
 */
fun View.translateX(distance: Float, duration: Long = Constants.DEFAULT_ANIMATION_DURATION) {
    val translator = ObjectAnimator.ofFloat(this, "translationX", distance)
    translator.duration = duration
    translator.start()
}

/**
 * distance is an absolute translationY target. The given visibility is applied only in
 * onAnimationEnd.
 */
fun View.translateDown(distance: Float, duration: Long = 0, visibility: Int = View.GONE) {
    val translator = ObjectAnimator.ofFloat(this, "translationY", distance)
    translator.duration = duration
    translator.start()
    translator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationEnd(p0: Animator) {
            this@translateDown.visibility = visibility
        }

        override fun onAnimationStart(p0: Animator) {}

        override fun onAnimationCancel(p0: Animator) {}

        override fun onAnimationRepeat(p0: Animator) {}

    })
}

/**
 * The view is made visible before it slides back to translationY 0.
 */
fun View.translateToInitialState(duration: Long = Constants.DEFAULT_ANIMATION_DURATION) {
    this.visibility = View.VISIBLE
    val translator = ObjectAnimator.ofFloat(this, "translationY", 0f)
    translator.duration = duration
    translator.start()
}

/**
 * Applies edge-to-edge insets handling with layout margins.
 * Stores initial margin values and only adds inset changes to avoid accumulation.
 *
 * @param typeMask Window insets types to consider, like [WindowInsetsCompat.Type.systemBars]
 * @param propagateInsets Should propagate insets to descendants.
 * true – do not consume insets, so that they are also sent to descendants.
 * false – consume insets after applying them to this view.
 * @param onInsetsApplied Callback which will receive the layout params
 * and collected insets to modify margins as needed.
 */
fun View.applyEdgeToEdgeInsetsMargin(
    typeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.navigationBars(),
    propagateInsets: Boolean = false,
    onInsetsApplied: (MarginLayoutParams, InsetsAccumulator) -> Unit,
) {
    // This replaces any insets listener already set on this view, and the listener runs again on
    // every insets dispatch.
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val edgeToEdgeInsets = insets.getInsets(typeMask)
        
        // Store initial margins ONCE per view
        val originTopPadding = view.getInitialInsetValue(R.id.initial_inset_top) {
            (it.layoutParams as? MarginLayoutParams)?.topMargin ?: 0
        }
        val originBottomPadding = view.getInitialInsetValue(R.id.initial_inset_bottom) {
            (it.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
        }
        val originStartPadding = view.getInitialInsetValue(R.id.initial_inset_left) {
            (it.layoutParams as? MarginLayoutParams)?.leftMargin ?: 0
        }
        val originEndPadding = view.getInitialInsetValue(R.id.initial_inset_right) {
            (it.layoutParams as? MarginLayoutParams)?.rightMargin ?: 0
        }
        
        val insetsAccumulator = InsetsAccumulator(
            initialTop = originTopPadding, newTop = edgeToEdgeInsets.top,
            initialBottom = originBottomPadding, newBottom = edgeToEdgeInsets.bottom,
            initialStart = originStartPadding, newStart = edgeToEdgeInsets.left,
            initialEnd = originEndPadding, newEnd = edgeToEdgeInsets.right,
        )
        
        (view.layoutParams as MarginLayoutParams).apply {
            // This requires MarginLayoutParams because the cast above throws otherwise. The
            // callback mutates the existing params in place.
            onInsetsApplied.invoke(this, insetsAccumulator)
        }.also {
            // Reassigning the params requests a new layout, so the changed margins take effect.
            view.layoutParams = it
        }
        
        // CONSUMED stops descendants from receiving these insets, while returning the original
        // insets passes them further down.
        if (propagateInsets) insets else WindowInsetsCompat.CONSUMED
    }
}

/**
 * Applies edge-to-edge insets handling with padding.
 * Stores initial padding values and only adds inset changes to avoid accumulation.
 *
 * @param typeMask Window insets types to consider, like [WindowInsetsCompat.Type.systemBars]
 * @param propagateInsets Should propagate insets to descendants.
 * true – do not consume insets, so that they are also sent to descendants.
 * false – consume insets after applying them to this view.
 * @param onInsetsApplied Callback which will receive initial padding values
 * and collected insets to modify padding as needed.
 */
fun View.applyEdgeToEdgeInsetsPadding(
    typeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.navigationBars(),
    propagateInsets: Boolean = false,
    onInsetsApplied: (View, InsetsAccumulator) -> Unit,
) {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val edgeToEdgeInsets = insets.getInsets(typeMask)
        
        // Store initial padding ONCE per view
        val originTopPadding = view.getInitialInsetValue(R.id.initial_inset_top) { it.paddingTop }
        val originBottomPadding = view.getInitialInsetValue(R.id.initial_inset_bottom) { it.paddingBottom }
        val originStartPadding = view.getInitialInsetValue(R.id.initial_inset_left) { it.paddingLeft }
        val originEndPadding = view.getInitialInsetValue(R.id.initial_inset_right) { it.paddingRight }
        
        val insetsAccumulator = InsetsAccumulator(
            initialTop = originTopPadding, newTop = edgeToEdgeInsets.top,
            initialBottom = originBottomPadding, newBottom = edgeToEdgeInsets.bottom,
            initialStart = originStartPadding, newStart = edgeToEdgeInsets.left,
            initialEnd = originEndPadding, newEnd = edgeToEdgeInsets.right,
        )
        onInsetsApplied.invoke(view, insetsAccumulator)
        
        // CONSUMED stops descendants from receiving these insets, while returning the original
        // insets passes them further down.
        if (propagateInsets) insets else WindowInsetsCompat.CONSUMED
    }
}


/**
 * Bottom keeps the view's current padding, and the other sides come from the accumulator.
 */
fun View.applyTopAndSideInsetsPadding(
    typeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.navigationBars(),
    propagateInsets: Boolean = false,
) {
    applyEdgeToEdgeInsetsPadding(typeMask, propagateInsets) { view, insets ->
        with(insets) { view.setPadding(left, top, right, view.paddingBottom) }
    }
}

@JvmOverloads
fun View.applySideInsetsPadding(
    typeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.navigationBars(),
    propagateInsets: Boolean = false,
) {
    // Top and bottom keep the view's current padding.
    applyEdgeToEdgeInsetsPadding(typeMask, propagateInsets) { view, insets ->
        with(insets) { view.setPadding(left, view.paddingTop, right, view.paddingBottom) }
    }
}

fun View.applyBottomAndSideInsetsPadding(
    typeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout() or WindowInsetsCompat.Type.navigationBars(),
    propagateInsets: Boolean = false,
) {
    // Top keeps the view's current padding.
    applyEdgeToEdgeInsetsPadding(typeMask, propagateInsets) { view, insets ->
        with(insets) { view.setPadding(left, view.paddingTop, right, bottom) }
    }
}

/**
 * Returns the value stored in the view's tag under tagKey. On the first call it runs insetSelector
 * and stores the result, so later inset passes reuse the original value rather than one already
 * enlarged by earlier insets. A tag value that isn't an Int throws a ClassCastException.
 */
fun View.getInitialInsetValue(
    @IdRes tagKey: Int,
    insetSelector: (View) -> Int,
): Int = this.getTag(tagKey) as Int? ?: insetSelector.invoke(this).also {
    this.setTag(tagKey, it)
}

/**
 * Shows the view (typically a form's submit button) as usable or not: it is enabled or disabled
 * and drawn fully opaque or dimmed.
 */
fun View.markEnabledState(isEnabled: Boolean = true) {
    this.isEnabled = isEnabled
    this.alpha = if (isEnabled) 1.0f else 0.5f
}

/**
 * The same as markEnabledState(false): disabled and dimmed.
 */
fun View.markDisabledState() {
    markEnabledState(false)
}

/**
 * Inflates the layout with this group's layout params, not attached to it (e.g. for a list row's
 * view holder).
 */
fun ViewGroup.inflate(@LayoutRes layoutResId: Int): View =
    LayoutInflater.from(context).inflate(layoutResId, this, false)
