/*
 * A LinearLayout that inflates a hint layout in each constructor. Through setUpLayout it shows a
 * text on a drawable background and hides itself when the text is null or empty.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.zenvevan.databinding.RectangularHintLayoutBinding
import de.zenvevan.extensions.updateVisibility

class RectangularHintView : LinearLayout {

    private lateinit var binding: RectangularHintLayoutBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    private fun init() {
        binding = RectangularHintLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setUpLayout(text: String?, background: Int) {
        val shouldHide = text.isNullOrEmpty()
        updateVisibility(!shouldHide)
        binding.hintTextView.text = text
        // The background argument is a drawable resource id, and it is applied even when the view
        // is hidden.
        binding.hintMainLayout.background = ContextCompat.getDrawable(context, background)
    }
}
