/*
 * Shows reply PostItems in a RecyclerView, collapsed to the first three with a see-more control
 * until the user expands the list. Each setupForPostItemsList call builds a new adapter and a
 * vertical LinearLayoutManager, wires the see-more click, and then feeds the adapter the collapsed
 * or the full list. seeMorePressed is state shared across calls, and once it is true later setups
 * show every item.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import de.zenvevan.databinding.PostRepliesListLayoutBinding
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsRepliesRecyclerViewAdapter
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class PostReplyListView : LinearLayout {
    lateinit var binding: PostRepliesListLayoutBinding
    /**
     * Set only by seeMoreClicked and never reset here, so the expansion lasts for the life of this
     * view.
     */
    var seeMorePressed = false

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
        binding = PostRepliesListLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun setupForPostItemsList(postItems: ArrayList<PostItem>, longClickListener: ((postItem: PostItem) -> Unit)?) {
        val adapter = PostDetailsRepliesRecyclerViewAdapter(postItemLongClickListener = {
            longClickListener?.invoke(it)
        })
        binding.postRepliesLayout.layoutManager = LinearLayoutManager(binding.root.context)
        binding.postRepliesLayout.adapter = adapter

        // The click handler captures this call's adapter and list, so pressing it expands the list
        // passed to the most recent setup.
        binding.postRepliesSeeMore.setOnClickListener {
            seeMoreClicked(adapter, postItems)
        }

        adapter.updateDataset(getDisplayedItems(postItems))
    }

    private fun getDisplayedItems(postItems: ArrayList<PostItem>) :ArrayList<PostItem> {
        // Example: 5 items with seeMorePressed false give a new list of items 0 to 2 and a visible
        // see-more control. A list of 3 items, or any list after expansion, returns the original
        // list and hides the control.
        if(postItems.size > 3 && (!seeMorePressed)) {
            val postReplies = arrayListOf<PostItem>()
            // Copies the first three items into a new list instead of handing the subList view to
            // the adapter.
            postReplies.addAll(postItems.subList(0,3))
            binding.postRepliesSeeMore.visibility = View.VISIBLE
            return postReplies
        }else {
            binding.postRepliesSeeMore.visibility = View.GONE
            return postItems
        }
    }

    private fun seeMoreClicked(adapter: PostDetailsRepliesRecyclerViewAdapter, postItems: ArrayList<PostItem>) {
        seeMorePressed = true
        // Passes the full list without going through getDisplayedItems, so the control is hidden
        // here directly.
        adapter.updateDataset(postItems)
        binding.postRepliesSeeMore.visibility = View.GONE
    }
}
