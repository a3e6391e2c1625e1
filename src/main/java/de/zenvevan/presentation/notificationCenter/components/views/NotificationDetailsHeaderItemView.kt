/*
 * Custom header view for the notification details screen. Each constructor inflates its binding,
 * so setUp can be called as soon as the view exists. setUp copies the fields of a
 * NotificationDetailsItemHeader into the views. The date, place and bookable-bubble helpers only
 * make their views visible when a value is present. A tap on the go-to-content image hands the
 * header's navigation action to the caller.
 */
package de.zenvevan.presentation.notificationCenter.components.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import de.zenvevan.databinding.NotificationCenterDetailsHeaderItemBinding
import de.zenvevan.extensions.loadUrlImage
import de.zenvevan.extensions.setTextOrHide
import de.zenvevan.presentation.components.views.contentDetails.ContentDetailsNavigationAction
import de.zenvevan.presentation.notificationCenter.components.model.NotificationDetailsItemHeader

class NotificationDetailsHeaderItemView : LinearLayout {

    /**
     * Assigned by init() in every constructor before any other method can run, so setUp never sees
     * it uninitialised.
     */
    private lateinit var binding: NotificationCenterDetailsHeaderItemBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        // Because attachToRoot is true, the inflated layout becomes a child of this LinearLayout.
        binding = NotificationCenterDetailsHeaderItemBinding.inflate(inflater, this, true)
    }

    fun setUp(notificationDetailsItemHeader: NotificationDetailsItemHeader,
                onGoToContentClicked: (ContentDetailsNavigationAction) -> Unit) {

        binding.titleTextView.text = notificationDetailsItemHeader.title
        setUpDateView(notificationDetailsItemHeader.date)
        setUpPlaceView(notificationDetailsItemHeader.placeName)
        binding.iconImageView.loadUrlImage(notificationDetailsItemHeader.icon?.oneToOne_M)
        // INVISIBLE is passed as the hidden state, which keeps the space the text takes up.
        binding.bottomDetailsTextView.setTextOrHide(notificationDetailsItemHeader.bottomDetailsText, View.INVISIBLE)
        setUpBookableStateView(notificationDetailsItemHeader.bubbleColor)

        // The lambda captures this header, so a tap always reports the navigation action from the
        // most recent setUp call.
        binding.goToContentImageView.setOnClickListener {
            onGoToContentClicked(notificationDetailsItemHeader.contentDetailsNavigationAction)
        }
    }

    /**
     * This only turns the date row on. A null or empty date leaves its visibility and text as they
     * were.
     */
    private fun setUpDateView(dateText: String?) {
        if (dateText.isNullOrEmpty().not()) {
            binding.dateLayout.visibility = View.VISIBLE
            binding.dateTextView.text = dateText
        }
    }

    /**
     * Unlike the date, only null is skipped here. An empty place name still shows the place row
     * with blank text.
     */
    private fun setUpPlaceView(placeText: String?) {
        placeText?.let {
            binding.placeLayout.visibility = View.VISIBLE
            binding.placeTextView.text = placeText
        }
    }

    /**
     * The value is used as a colour resource id and resolved through ContextCompat.getColor before
     * it tints the bubble.
     */
    private fun setUpBookableStateView(bookableStateColor: Int?) {
        bookableStateColor?.let {
            binding.bookableBubble.visibility = View.VISIBLE
            binding.bookableBubble.setColorFilter(ContextCompat.getColor(context, bookableStateColor))

        }
    }
}
