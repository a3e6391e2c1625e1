/*
 * Fetches availabilities for the bookable activities visible in an expandable list that still lack
 * one, and writes returned availabilities onto matching list view models.
 * loadActivityAvailabilities gathers ids from the visible rows and sends one request; a successful
 * response goes to the completion block given at construction. setAvailabilities is a separate
 * step that matches availabilities to view models by id.
 */
package de.zenvevan.services.webservice.utils

import android.widget.BaseExpandableListAdapter
import android.widget.ExpandableListView

import de.zenvevan.data.booking.Availability
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.AvailabilityRestResponse

class AvailabilityLoader(var completionBlock: ((availabilityRestResponse: AvailabilityRestResponse?) -> Unit)) {
    fun loadActivityAvailabilities(expandableListView: ExpandableListView, adapter: BaseExpandableListAdapter) {
        val firstPosition: Int = expandableListView.firstVisiblePosition
        val lastPosition: Int = expandableListView.lastVisiblePosition
        val activitiesToBeReloaded = ArrayList<String>()
        // Visible positions are flat list positions. Each is converted to a packed group/child
        // position, and group header rows are skipped because their packed child is -1.
        for (i in firstPosition..lastPosition) {
            val position = expandableListView.getExpandableListPosition(i)
            if (ExpandableListView.getPackedPositionChild(position) != -1) {
                val childObject = adapter.getChild(ExpandableListView.getPackedPositionGroup(position), ExpandableListView.getPackedPositionChild(position))
                if (childObject is de.zenvevan.data.activity.Activity) {
                    if (childObject.bookable && null == childObject.availability)
                        activitiesToBeReloaded.add(childObject.id.toString())
                }
            }
        }
        // No request is sent when no visible child needs an availability.
        if (activitiesToBeReloaded.isNotEmpty()) {
            ActivitiesManager.getAvailabilities(activitiesToBeReloaded, ActivityAvailabilitiesResponseHandler())
        }
    }

    private inner class ActivityAvailabilitiesResponseHandler : ResponseCallbackSimpleImpl<AvailabilityRestResponse>(CallbackType.AVAILABILITIES_GET) {
        /**
         * Only this success path reaches the completion block, since no other callback is
         * overridden here.
         */
        override fun onSuccess(response: AvailabilityRestResponse) {
            completionBlock.invoke(response)
        }
    }

    fun setAvailabilities(availabilities: ArrayList<Availability>, baseObjects: List<MainListItemViewModel>) {
        for (availability in availabilities) {
            val activityId = availability.messageId

            // The availability's messageId is compared with each view model's reference id, and
            // the first match wins. A null messageId matches nothing.
            val viewModel = baseObjects.firstOrNull { viewModel ->
                val modelId = viewModel.referenceObject.id
                activityId != null && modelId == activityId
            }

            val activity = viewModel?.referenceObject
            // Availabilities with no matching activity view model are skipped.
            if (activity is de.zenvevan.data.activity.Activity) {
                activity.availability = availability
                MainListItemViewModel.setBookableState(viewModel, activity)
            }
        }
    }
}
