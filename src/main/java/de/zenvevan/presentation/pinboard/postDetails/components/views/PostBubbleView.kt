/*
 * A LinearLayout that inflates the post bubble layout into itself when constructed and renders one
 * PostItem. Every constructor calls init, so binding is ready before setupForPostItem runs.
 * setupForPostItem turns the item's color and drawable resource IDs into values through the
 * application context. It sets the text and date, shows the reported label according to
 * isReported, and installs a long-press handler on the bubble.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.zenvevan.databinding.PostBubbleLayoutBinding
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem
import de.zenvevan.utils.ApplicationProvider

class PostBubbleView : LinearLayout {
    lateinit var binding: PostBubbleLayoutBinding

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
        binding = PostBubbleLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }


    /**
     * Can be called again to rebind the view, and each call replaces the previous long-click
     * listener. The item must hold valid color and drawable resource IDs, because they are
     * resolved directly.
     */
    fun setupForPostItem(postItem: PostItem, longClickListener: ((postItem: PostItem) -> Unit)?) {

        binding.postTextTextView.text = postItem.text
        binding.postTextTextView.setTextColor(ContextCompat.getColor(ApplicationProvider.context(), postItem.textColor))

        binding.postDateTextView.text = postItem.postUpdatedDate
        binding.postDateTextView.setTextColor(ContextCompat.getColor(ApplicationProvider.context(), postItem.dateTextColor))

        binding.postBubbleLayout.background =
            ContextCompat.getDrawable(ApplicationProvider.context(), postItem.background)

        binding.postReportedTextView.updateVisibility(postItem.isReported)

        // Returning true marks the long press as consumed even when longClickListener is null.
        binding.postBubbleLayout.setOnLongClickListener {
            longClickListener?.invoke(postItem)
            true
        }
    }
}
