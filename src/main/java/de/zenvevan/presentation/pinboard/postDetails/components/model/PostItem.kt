/*
 * Turns a Post into a serializable display model that holds the post's fields plus resource IDs
 * for the text colors and bubble background. createFor(post) copies the fields, formats the update
 * date and picks the styling: the author's own posts get on-primary text colors and the "mine"
 * background, other reported posts get the reported background, and all others keep the defaults.
 * The list overload applies the same mapping to each post in order.
 */
package de.zenvevan.presentation.pinboard.postDetails.components.model

import de.zenvevan.R
import de.zenvevan.data.Post
import de.zenvevan.utils.UtilsDate
import java.io.Serializable

class PostItem(
    var id: Int = 0,
    var text: String? = null,
    var postUpdatedDate: String? = null,
    var isProfileStaffMember: Boolean = false,
    var profileImageUrl: String? = null,
    var profileName: String? = null,
    var isOpen: Boolean = false,
    var isReportable: Boolean = false,
    var isClosable: Boolean = false,
    var isReported: Boolean = false,

    //UI Attributes
    var textColor: Int = R.color.black_87_opacity,
    var dateTextColor: Int = R.color.black_60_opacity,
    var background: Int = R.drawable.post_bubble_default_background
) : Serializable {

    companion object {

        /**
         * isMine is checked before isReported, so your own reported post still gets the mine
         * styling. For example, isMine=false and isReported=true keeps the default text colors but
         * uses the reported background.
         */
        fun createFor(post: Post): PostItem {
            val postItem = PostItem()
            with(postItem) {
                this.id = post.id
                this.isReportable = post.isReportable
                this.text = post.text

                // With no update date, postUpdatedDate stays null instead of being formatted.
                post.postUpdatedDate?.let {
                    this.postUpdatedDate = UtilsDate.getDateTimeFormatted(it)
                }
                this.isProfileStaffMember = post.isProfileStaffMember
                this.profileImageUrl = post.profileImageUrl
                this.profileName = post.profileName
                this.isOpen = post.isOpen
                this.isReportable = post.isReportable
                this.isClosable = post.isClosable
                this.isReported = post.isReported

                if(post.isMine) {
                    this.textColor = R.color.color_on_primary
                    this.dateTextColor = R.color.color_on_primary
                    this.background = R.drawable.post_bubble_mine_background
                } else {
                    if(post.isReported) {
                        this.background = R.drawable.post_bubble_reported_background
                    }
                }
            }
            return postItem
        }

        /**
         * A null input gives a new empty list. Otherwise the result has one item per post, in the
         * same order as the input.
         */
        fun createFor(posts: ArrayList<Post>?): ArrayList<PostItem> {
            if(posts == null) return arrayListOf()
            val postItems = arrayListOf<PostItem>()
            posts.forEach {
                postItems.add(createFor(it))
            }
            return postItems
        }
    }


}
