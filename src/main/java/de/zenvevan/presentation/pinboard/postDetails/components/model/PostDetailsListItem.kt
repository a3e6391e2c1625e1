package de.zenvevan.presentation.pinboard.postDetails.components.model

import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem

/**
 * A row with one answer to the post and its reply button.
 */
open class PostDetailsListItem(viewHolderType: ViewHolderType) : PostDetailsItem(viewHolderType) {
    override var postItem: PostItem? = null

    override val flatItems: ArrayList<PostItem>
        get() = postItem?.let { arrayListOf(it) } ?: arrayListOf()
}

/** An answer written by the user, shown on the right without the profile header. */
class PostDetailsListItemMine : PostDetailsListItem(ViewHolderType.POST_LIST_ITEM_MINE)

/** An answer of another guest or of the staff, shown with its author. */
class PostDetailsListItemOther : PostDetailsListItem(ViewHolderType.POST_LIST_ITEM_OTHER)
