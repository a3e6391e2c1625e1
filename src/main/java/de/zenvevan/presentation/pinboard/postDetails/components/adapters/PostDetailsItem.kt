package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

/**
 * One row of the post details list: a date header, an answer, or the replies to an answer; mine
 * or another guest's. [viewHolderType] picks the row's look in [PostDetailsRecyclerViewAdapter].
 */
abstract class PostDetailsItem(val viewHolderType: ViewHolderType) {

    enum class ViewHolderType {
        POST_LIST_DATE_ITEM,
        POST_LIST_ITEM_MINE,
        POST_LIST_ITEM_OTHER,
        POST_REPLIES_LIST_MINE,
        POST_REPLIES_LIST_OTHER
    }

    /** The answer shown by the row; null for date and replies rows. */
    open val postItem: PostItem?
        get() = null

    /** All posts the row shows (the answer, or the replies), e.g. to find a deep-linked one. */
    open val flatItems: ArrayList<PostItem>
        get() = arrayListOf()
}
