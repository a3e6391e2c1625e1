package de.zenvevan.presentation.components.views

import org.joda.time.DateTime

/**
 * One entry of the home screen's daily list: a starred activity or a booking (viewModelObject,
 * opened when the entry is tapped) at date, with the texts HomeItemDailyView shows.
 */
class HomeItemDailyViewModel(val viewModelObject: Any, val date: DateTime) {

    /** STARRED for a favourite activity, BOOKED for a booking. */
    enum class Type {
        STARRED,
        BOOKED
    }

    var type: Type = Type.STARRED
    var title: String = ""
    var startDateFormatted: String = ""
    var placeName: String = ""
    var hasConventionCode: Boolean = false
}
