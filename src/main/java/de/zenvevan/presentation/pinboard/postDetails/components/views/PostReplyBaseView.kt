/*
 * A reply row view that inflates its layout when constructed. It fills in the author's name, loads
 * the profile image from its URL and shows the staff badge according to isProfileStaffMember. The
 * same PostItem and long-click listener are then passed to the nested bubble view.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import de.zenvevan.databinding.PostReplyBaseLayoutBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.updateVisibility
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class PostReplyBaseView : LinearLayout {
    lateinit var binding: PostReplyBaseLayoutBinding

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
        binding = PostReplyBaseLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setupForPostItem(postItem: PostItem, longClickListener: ((postItem: PostItem) -> Unit)?) {
        binding.profileNameTextView.text = postItem.profileName

        binding.profileImageView.loadUrlImage(postItem.profileImageUrl)

        binding.staffMemberImageView.updateVisibility(postItem.isProfileStaffMember)

        // The nested bubble renders the text, the date, the background and the reported label, and
        // it owns the long-press handling.
        binding.postBubbleView.setupForPostItem(postItem, longClickListener)

    }
}
