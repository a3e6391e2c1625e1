package de.zenvevan.presentation.components.views

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import de.zenvevan.R
import de.zenvevan.data.BaseObjects
import de.zenvevan.data.booking.BookableContent
import de.zenvevan.presentation.components.views.detailsButtons.actions.DetailsButtonInfoNotClickable
import de.zenvevan.presentation.components.views.detailsButtons.buttonsFactory.DetailsButtonFactory
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailLeftIconButtonView
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailsButtonsTracking

/**
 * The information rows of a details screen (time, place or map, availability), one under the
 * other, each an icon with its text. Rows are added in call order; the screens clear them with
 * removeAllViews before filling them again. Rows without a text are left out.
 */
class DetailsScreenInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tracking = DetailsButtonsTracking()

    init {
        orientation = VERTICAL
    }

    /** Adds a row for the button when it is valid; clickable ones (e.g. the map) act on a tap. */
    fun addInfoButton(detailsButton: DetailsButton<*>) {
        if (!detailsButton.isValid()) return
        DetailLeftIconButtonView(this, detailsButton).clickedListener = tracking
    }

    /** Adds the time row, e.g. "9:00 - 11:00". */
    fun setTimeText(timeText: String?) {
        addInfoButton(DetailsButtonInfoNotClickable(timeText, R.drawable.ic_baseline_schedule))
    }

    /** Adds the place row, which takes no taps. */
    fun setPlaceText(placeText: String?) {
        addInfoButton(DetailsButtonInfoNotClickable(placeText, R.drawable.ic_baseline_location_on))
    }

    /** Adds the place row that opens the map at the position; without a position it takes no taps. */
    fun setMapInfo(latitude: Double, longitude: Double, displayText: String?) {
        addInfoButton(DetailsButtonFactory.createMapButton(latitude, longitude, displayText))
    }

    /** Adds the availability row of bookable content, in the colour of its state. */
    fun setBookingInfo(bookableContent: BookableContent?) {
        DetailsButtonFactory.createBookingInfoButton(bookableContent)?.let { addInfoButton(it) }
    }

    /** Taps on the rows are tracked for this object from now on (see DetailsButtonsTracking). */
    fun configureTracking(baseObject: BaseObjects, analyticsCategoryPrefix: String?) {
        tracking.configure(baseObject, analyticsCategoryPrefix)
    }
}
