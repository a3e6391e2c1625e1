/*
 * Shows one pinboard post as a list row. It inflates the post_list_item layout into itself and
 * offers setters that each write one value into a child view of the binding. Callers fill the row
 * one field at a time. The only logic is in the date setter, which turns a DateTime into a short
 * label before showing it.
 */
package de.zenvevan.presentation.components.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.databinding.PostListItemBinding
import de.zenvevan.utils.UtilsDate
import org.joda.time.DateTime

class NormalPostItemList : LinearLayout {
    private lateinit var binding: PostListItemBinding

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    /**
     * Every constructor calls this. The lateinit binding must exist before any setter runs, or the
     * first setter throws.
     */
    fun init() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.post_list_item, this, true)
    }

    fun setTitle(title: String?) {
        binding.pinboardPostInfo.postTitleTextView.text = title
    }

    fun setProfileName(profileName: String?) {
        binding.pinboardPostInfo.postProfileNameTextView.text = profileName
    }

    @SuppressLint("CheckResult")
    fun setImage(imageUrl: String?) {
        // A null or blank URL reaches Picasso as null rather than as a blank path.
        Picasso.get().load(imageUrl?.takeIf { it.isNotBlank() }).into(binding.circleImageView)
    }

    fun setAnswersCountTextViewVisibility(visibility: Int) {
        binding.pinboardPostInfo.answerCountTxt.visibility = visibility
    }

    fun setAnswersCountText(answersCountText: String?) {
        binding.pinboardPostInfo.answerCountTxt.text = answersCountText
    }

    fun setStaffMemberImageViewVisibility(visibility: Int) {
        binding.pinboardPostInfo.staffMemberImageView.visibility = visibility
    }

    fun setMessageText(messageText: String?) {
        binding.pinboardPostInfo.postMessageTextView.text = messageText
    }

    fun setPostDate(date: DateTime?) {
        val dateTimeFormatted: String = formatPostDate(date)
        binding.pinboardPostInfo.postDateTextView.text = dateTimeFormatted
    }

    /**
     * A null date returns an empty string, which clears the label. A date from today gives the
     * time as H:mm, so a post at 9:05 reads 9:05 with no leading zero. A date from yesterday gives
     * the localized yesterday string. Any other date gives day.month.year with a two-digit day and
     * month.
     */
    private fun formatPostDate(date: DateTime?): String {
        if (null == date) return ""

        if (UtilsDate.isToday(date.millis)) {
            return date.toString("H:mm")
        } else if (UtilsDate.isYesterday(date.millis)) {
            return context.getString(R.string.yesterday)
        }
        return date.toString("dd.MM.yyyy")
    }
}
