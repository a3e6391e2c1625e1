/*
 * A horizontal stepper that inflates a layout with add and remove buttons and a quantity label,
 * and keeps the quantity clamped between minQuantity and maxQuantity. Button taps go through
 * changeQuantity, which clamps through setQuantity and then notifies the listener. updateQuantity
 * and the min and max setters also use setQuantity but never notify. Every setQuantity call
 * rewrites the label and recomputes which buttons are enabled.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.QuantityAdjustLayoutBinding

class QuantityAdjustView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var minQuantity: Int = 0,
    private var maxQuantity: Int = 10
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Starts at 0 without clamping; the label keeps its layout text until setQuantity first runs.
     */
    private var quantity: Int = 0
    private var quantityChangeListener: OnQuantityChangeListener? = null
    var binding: QuantityAdjustLayoutBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = QuantityAdjustLayoutBinding.inflate(inflater, this, true)
        orientation = HORIZONTAL

        binding.addQuantityButton.setOnClickListener { changeQuantity(1) }
        binding.removeQuantityButton.setOnClickListener { changeQuantity(-1) }
        updateButtonStates()
    }

    private fun setQuantity(value: Int) {
        quantity = value.coerceIn(minQuantity, maxQuantity)
        binding.productQuantityTextView.text = quantity.toString()
        updateButtonStates()
    }

    private fun changeQuantity(change: Int) {
        setQuantity(quantity + change)
        // The listener receives the clamped value, so with max 10 and quantity 10 an add tap still
        // reports 10.
        quantityChangeListener?.onQuantityChanged(quantity)
    }

    fun setOnQuantityChangeListener(listener: OnQuantityChangeListener?) {
        this.quantityChangeListener = listener
    }

    /**
     * Null counts as not disabled. Enabling turns both buttons on regardless of the bounds until
     * the next setQuantity recomputes them.
     */
    fun markDisabled(disabled: Boolean?) {
        val enabled = disabled != true
        binding.addQuantityButton.isEnabled = enabled
        binding.removeQuantityButton.isEnabled = enabled
    }

    fun updateQuantity(value: Int) {
        setQuantity(value)
    }

    fun getQuantity(): Int {
        return quantity
    }

    fun setMinQuantity(min: Int) {
        minQuantity = min
        setQuantity(quantity.coerceAtLeast(min))
    }

    fun setMaxQuantity(max: Int) {
        maxQuantity = max
        setQuantity(quantity.coerceAtMost(max))
    }

    private fun updateButtonStates() {
        binding.addQuantityButton.isEnabled = quantity < maxQuantity
        binding.removeQuantityButton.isEnabled = quantity > minQuantity
    }
}
