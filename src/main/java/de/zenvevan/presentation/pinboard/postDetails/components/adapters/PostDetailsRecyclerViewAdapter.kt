/*
 * Turns a flat list of PostDetailsItem rows into views. Each row's ViewHolderType ordinal is its
 * view type. onCreateViewHolder maps that number back to a layout and to one of three holders:
 * date, post or replies. onBindViewHolder then fills the holder from the item at the same
 * position. PostViewHolder reaches both listeners because it is an inner class, while the replies
 * list gets a lambda that forwards to longClickListener.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.R
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsDateItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsRepliesListItem
import de.zenvevan.presentation.pinboard.postDetails.components.views.PostBubbleView
import de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyBaseView
import de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyListView

/**
 * The answers of a pinboard post: date headers, answers (mine on the right, others with their
 * author) with a reply button, and the replies below each answer. The reply button calls
 * [replyButtonListener] with its row; a long press on a post calls [longClickListener] with its
 * [de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem].
 */
class PostDetailsRecyclerViewAdapter(
    private val replyButtonListener: (PostDetailsItem) -> Unit,
    private val longClickListener: (Any) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public for reading; only updateDataSet replaces it.
     */
    var items: ArrayList<PostDetailsItem> = arrayListOf()
        private set

    /**
     * Keeps the caller's list itself, not a copy, and rebinds every row because no finer change is
     * reported.
     */
    fun updateDataSet(newItems: ArrayList<PostDetailsItem>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    /**
     * The enum order and the view type numbers must agree, e.g. POST_LIST_ITEM_OTHER is 2, and
     * onCreateViewHolder indexes values() with that 2.
     */
    override fun getItemViewType(position: Int) = items[position].viewHolderType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = PostDetailsItem.ViewHolderType.values()[viewType]
        val layout = when (type) {
            PostDetailsItem.ViewHolderType.POST_LIST_DATE_ITEM -> R.layout.post_details_date_layout
            PostDetailsItem.ViewHolderType.POST_LIST_ITEM_MINE -> R.layout.post_details_list_item_mine_layout
            PostDetailsItem.ViewHolderType.POST_LIST_ITEM_OTHER -> R.layout.post_details_list_item_other_layout
            PostDetailsItem.ViewHolderType.POST_REPLIES_LIST_MINE -> R.layout.post_details_replies_list_mine_layout
            PostDetailsItem.ViewHolderType.POST_REPLIES_LIST_OTHER -> R.layout.post_details_replies_list_other_layout
        }
        // The view is inflated without attaching it, because the RecyclerView adds the view
        // itself.
        val view = LayoutInflater.from(parent.context).inflate(layout, parent, false)
        // Mine and other rows differ only in layout. Both post kinds use PostViewHolder, and the
        // else branch gives both replies kinds RepliesViewHolder.
        return when (type) {
            PostDetailsItem.ViewHolderType.POST_LIST_DATE_ITEM -> DateViewHolder(view)
            PostDetailsItem.ViewHolderType.POST_LIST_ITEM_MINE,
            PostDetailsItem.ViewHolderType.POST_LIST_ITEM_OTHER -> PostViewHolder(view)
            else -> RepliesViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The safe casts mean an item whose class does not fit its type shows a null date or an
        // empty replies list.
        when (holder) {
            is DateViewHolder -> holder.date.text = (item as? PostDetailsDateItem)?.date
            is PostViewHolder -> holder.bind(item)
            is RepliesViewHolder -> holder.replies.setupForPostItemsList(
                (item as? PostDetailsRepliesListItem)?.postItems ?: arrayListOf()
            ) { longClickListener(it) }
        }
    }

    private class DateViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val date: TextView = view.findViewById(R.id.post_details_date_text_view)
    }

    private inner class PostViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Either view can be absent from the inflated layout. findViewById then gives null, and
         * bind skips that view.
         */
        private val bubble: PostBubbleView? = view.findViewById(R.id.post_bubble_view)
        private val base: PostReplyBaseView? = view.findViewById(R.id.post_reply_base_view)
        /**
         * Every post layout must contain the reply button, because a null here throws.
         */
        private val replyButton: View = view.findViewById(R.id.post_reply_button)

        fun bind(item: PostDetailsItem) {
            // Without a postItem, the post views are left untouched, but the reply button is wired
            // either way.
            item.postItem?.let { postItem ->
                bubble?.setupForPostItem(postItem) { longClickListener(it) }
                base?.setupForPostItem(postItem) { longClickListener(it) }
            }
            // Passes the whole row item, not its PostItem.
            replyButton.setOnClickListener { replyButtonListener(item) }
        }
    }

    private class RepliesViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val replies: PostReplyListView = view.findViewById(R.id.post_reply_list_view)
    }
}
