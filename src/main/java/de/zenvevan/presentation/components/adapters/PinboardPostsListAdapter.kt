/*
 * Feeds an expandable list with day groups, each a pair of header text and that day's posts.
 * setDataSet copies the given list and triggers a redraw. The count, getter and view methods then
 * all read that copy by position. Group headers reuse the shared header layout. Child rows reuse
 * or create a NormalPostItemList and refill every field on each call.
 */
package de.zenvevan.presentation.components.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.TextView
import de.zenvevan.R
import de.zenvevan.data.Post
import de.zenvevan.presentation.components.views.NormalPostItemList

/**
 * The pinboard posts grouped by day: a header per day (its formatted date) with that day's posts
 * below, each shown in a [NormalPostItemList] (author, title, message, date, replies count).
 */
class PinboardPostsListAdapter(private val context: Context) : BaseExpandableListAdapter() {

    private val inflater = LayoutInflater.from(context)
    private var groups: List<Pair<String, List<Post>>> = emptyList()

    /** Shows these day groups instead of the current ones. */
    fun setDataSet(groups: List<Pair<String, List<Post>>>) {
        // Copying the outer list means later changes to the caller's list do not change what the
        // adapter reports until setDataSet runs again. The inner post lists are not copied.
        this.groups = ArrayList(groups)
        notifyDataSetChanged()
    }

    override fun getGroupCount(): Int = groups.size

    override fun getChildrenCount(groupPosition: Int): Int = groups[groupPosition].second.size

    override fun getGroup(groupPosition: Int): Pair<String, List<Post>> = groups[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): Post = groups[groupPosition].second[childPosition]

    override fun getGroupId(groupPosition: Int): Long = groupPosition.toLong()

    /**
     * A child's id is its post's id, while a group's id is just its position. hasStableIds stays
     * false either way.
     */
    override fun getChildId(groupPosition: Int, childPosition: Int): Long = getChild(groupPosition, childPosition).id.toLong()

    override fun hasStableIds(): Boolean = false

    override fun isChildSelectable(groupPosition: Int, childPosition: Int): Boolean = true

    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: inflater.inflate(R.layout.default_list_header, parent, false)
        view.findViewById<TextView>(R.id.default_list_header_title).text = groups[groupPosition].first
        return view
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        convertView: View?,
        parent: ViewGroup
    ): View {
        // A null convertView, or one that is not a NormalPostItemList, makes a new row view.
        val itemView = convertView as? NormalPostItemList ?: NormalPostItemList(context)
        val post = getChild(groupPosition, childPosition)
        itemView.setTitle(post.title)
        itemView.setProfileName(post.profileName)
        itemView.setImage(post.profileImageUrl)
        // Visibility is set in both directions because a recycled view may still carry the
        // previous post's state.
        itemView.setStaffMemberImageViewVisibility(if (post.isProfileStaffMember) View.VISIBLE else View.GONE)
        itemView.setMessageText(post.text)
        itemView.setPostDate(post.postUpdatedDate)
        // Null answers count as zero, which hides the count. With 3 answers the count is shown,
        // and the text is formatted with 3.
        val answersCount = post.answers?.size ?: 0
        itemView.setAnswersCountTextViewVisibility(if (answersCount > 0) View.VISIBLE else View.GONE)
        itemView.setAnswersCountText(context.getString(R.string.pinboard_replies_count, answersCount))
        return itemView
    }
}
