/*
 * Flattens posts grouped by date into one ordered list of adapter items for the post details
 * screen. Each group adds one date header, and then each post in the group adds a post item
 * followed by a replies item built from its answers. isMine on the post picks the Mine or Other
 * variant of both items, so the replies variant follows the parent post and not the answers.
 */
package de.zenvevan.presentation.pinboard.postDetails.utils

import de.zenvevan.data.Post
import de.zenvevan.presentation.pinboard.postDetails.components.adapters.PostDetailsItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsDateItem
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsListItemMine
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsListItemOther
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsRepliesListItemMine
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostDetailsRepliesListItemOther
import de.zenvevan.presentation.pinboard.postDetails.components.model.PostItem

class PostDetailsItemsFactory {

    private fun createPostDateItem(postDate: String): PostDetailsItem {
        return PostDetailsDateItem(postDate)
    }

    private fun createPostDetailsItem(post: Post): PostDetailsItem {
        
        return if(post.isMine) {
            val listItem = PostDetailsListItemMine()
            listItem.postItem = PostItem.createFor(post)
            listItem
        } else {
            val listItem = PostDetailsListItemOther()
            listItem.postItem = PostItem.createFor(post)
            listItem
        }
    }

    /**
     * The Mine/Other choice comes from the parent post, and all of its answers are converted in
     * one PostItem.createFor call.
     */
    private fun createPostDetailsRepliesListItem(post: Post): PostDetailsItem {
        return if(post.isMine) {
            val listItem = PostDetailsRepliesListItemMine()
            listItem.postItems = PostItem.createFor(post.answers)
            listItem
        } else {
            val listItem = PostDetailsRepliesListItemOther()
            listItem.postItems = PostItem.createFor(post.answers)
            listItem
        }
    }

    /**
     * Groups and the posts within them keep their input order. A group with no posts still adds
     * its date header, and an empty input gives an empty list. Example: groups holding 2 and 1
     * posts give (1 + 2×2) + (1 + 1×2) = 8 items.
     */
    fun buildPostItems(postsGrouped: ArrayList<Pair<String, List<Post>>>): ArrayList<PostDetailsItem>{
        val items = arrayListOf<PostDetailsItem>()

        for((postDate, posts) in postsGrouped) {
            items.add(createPostDateItem(postDate))
            for(post in posts) {
                items.add(createPostDetailsItem(post))
                // A replies item is added after every post, however many answers that post has.
                items.add(createPostDetailsRepliesListItem(post))
            }
        }

        return items
    }
}
