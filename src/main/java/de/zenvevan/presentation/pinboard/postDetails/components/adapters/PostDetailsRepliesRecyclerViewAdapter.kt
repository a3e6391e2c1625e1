/*
 * Shows a list of replies, each in a PostReplyBaseView built in code rather than inflated.
 * updateDataset swaps the list and redraws every row. Each bind hands the shared long-click
 * listener to the row's view, together with the reply at that position.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem
import de.zenvevan.presentation.pinboard.postDetails.components.views.PostReplyBaseView

/**
 * The replies to one answer, each with its author and bubble. A long press on a reply calls
 * [postItemLongClickListener] with it.
 */
class PostDetailsRepliesRecyclerViewAdapter(
    private val postItemLongClickListener: (PostItem) -> Unit,
) : RecyclerView.Adapter<PostDetailsRepliesRecyclerViewAdapter.ReplyViewHolder>() {

    /**
     * Holds the caller's list, not a copy.
     */
    private var postItems: ArrayList<PostItem> = arrayListOf()

    fun updateDataset(newPostItems: ArrayList<PostItem>) {
        postItems = newPostItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = postItems.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReplyViewHolder {
        val view = PostReplyBaseView(parent.context)
        // A view built in code starts without layout params. Full width and content height make
        // each reply span the list.
        view.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ReplyViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReplyViewHolder, position: Int) {
        holder.view.setupForPostItem(postItems[position], postItemLongClickListener)
    }

    class ReplyViewHolder(val view: PostReplyBaseView) : RecyclerView.ViewHolder(view)
}
