/*
 * Holds the list items that share one date, appended to the mutable list in the order they are
 * added.
 */
package de.zenvevan.presentation.components.model

import java.util.ArrayList

import org.joda.time.DateTime

class ActivitiesGroup(var date: DateTime, var activities: ArrayList<MainListItemViewModel>) {

    fun addActivityListItemViewModel(activityListItemViewModel: MainListItemViewModel) {
        activities.add(activityListItemViewModel)
    }
}
