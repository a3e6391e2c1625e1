package de.zenvevan.presentation.components.views.detailsButtons.view

import de.zenvevan.data.BaseObjects
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.utils.analyticsTracking.AnalyticsTrackingManager

/**
 * Tracks the taps on a details screen's buttons: each button's own event (its defaultTracking),
 * in the category of the object the screen shows, labelled with the object's title. Taps before
 * [configure] and buttons without an event are not tracked.
 */
class DetailsButtonsTracking : DetailView.OnDetailButtonClickedListener {

    private var baseObject: BaseObjects? = null
    private var analyticsCategoryPrefix: String? = null

    fun configure(baseObject: BaseObjects, analyticsCategoryPrefix: String?) {
        this.baseObject = baseObject
        this.analyticsCategoryPrefix = analyticsCategoryPrefix
    }

    override fun onDetailButtonClicked(detailsButton: DetailsButton<*>) {
        val trackedObject = baseObject ?: return
        val event = detailsButton.defaultTracking() ?: return
        AnalyticsTrackingManager.trackObjectEvent(trackedObject, analyticsCategoryPrefix, event, trackedObject.title, null)
    }
}
