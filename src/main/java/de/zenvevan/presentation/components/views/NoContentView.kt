package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import de.zenvevan.databinding.NoContentLayoutBinding

/**
 * The message a list shows in place of its rows when it has nothing to show: an optional picture
 * above a text. The screens decide when it is visible.
 */
class NoContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding = NoContentLayoutBinding.inflate(LayoutInflater.from(context), this, true)

    /** Shows the picture (a drawable resource) above the text. */
    fun loadViewWithCustomImageAndText(@DrawableRes imageResId: Int, text: String?) {
        binding.noContentImageView.setImageResource(imageResId)
        binding.noContentImageView.visibility = View.VISIBLE
        binding.noContentTextView.text = text
    }

    /** Shows the text alone, hiding a picture an earlier call set. */
    fun loadViewOnlyWithText(text: String?) {
        binding.noContentImageView.setImageDrawable(null)
        binding.noContentImageView.visibility = View.GONE
        binding.noContentTextView.text = text
    }
}
