package de.zenvevan.presentation.pinboard.postDetails.components.model

import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem

/**
 * A row with the replies to the answer above it.
 */
open class PostDetailsRepliesListItem(viewHolderType: ViewHolderType) : PostDetailsItem(viewHolderType) {
    var postItems: ArrayList<PostItem> = arrayListOf()

    override val flatItems: ArrayList<PostItem>
        get() = postItems
}

/** The replies to an answer written by the user (indented like the answer, on the right). */
class PostDetailsRepliesListItemMine : PostDetailsRepliesListItem(ViewHolderType.POST_REPLIES_LIST_MINE)

/** The replies to another guest's answer. */
class PostDetailsRepliesListItemOther : PostDetailsRepliesListItem(ViewHolderType.POST_REPLIES_LIST_OTHER)
