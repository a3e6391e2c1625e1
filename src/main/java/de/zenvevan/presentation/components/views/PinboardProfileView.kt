/*
 * Profile header for the pinboard. It shows an author's picture, name and registration date, each
 * set through its own setter on the inflated binding.
 */
package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.squareup.picasso.Picasso
import de.zenvevan.R
import de.zenvevan.databinding.PinboardProfileLayoutBinding
import de.zenvevan.utils.Utility

class PinboardProfileView : RelativeLayout {
    lateinit var binding: PinboardProfileLayoutBinding

    constructor(context: Context?) : super(context) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    fun init() {
        binding = PinboardProfileLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setProfileImageUrl(profileImageUrl: String?) {
        // A null or empty URL returns early without starting a load, so the image view keeps
        // whatever it showed before.
        if (Utility.isNullOrEmpty(profileImageUrl)) {
            return
        }
        Picasso
            .get()
            .load(profileImageUrl)
            .into(binding.profileImageView)
    }

    fun setDateText(date: String?) {
        // Puts the localized registered-since label on the first line and the date on the second.
        binding.profileDateTextView.text = String.format("%s\n%s", context.getString(R.string.profile_registered_since), date)
    }

    fun setAuthorName(name: String?) {
        binding.profileAuthorTextView.text = name
    }
}
