/*
 * Feeds activities into the search. loadDefaultContent asks ActivitiesManager for them and passes
 * the filtered list to updateSearchableObjects. createListItem then turns each object found by a
 * search into a list row with its position.
 */
package de.zenvevan.presentation.search.model

import de.zenvevan.data.BaseObjects
import de.zenvevan.data.activity.Activity
import de.zenvevan.managers.ActivitiesManager
import de.zenvevan.presentation.components.model.MainListItemViewModel
import de.zenvevan.services.callbacks.CallbackType
import de.zenvevan.services.callbacks.ResponseCallbackSimpleImpl
import de.zenvevan.services.webservice.response.ActivityRestResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Searches the hotel's activities (the stored ones first, then the backend's answer).
 */
class ActivitySearchContent(sectionTitle: String?, listener: DefaultValuesFetchListener) :
    SearchContent(sectionTitle, listener) {

    /**
     * The coroutine scope is not used here. Only onSuccess is overridden, so only a successful
     * response updates the searchable objects.
     */
    override fun loadDefaultContent(coroutineScope: CoroutineScope?) {
        ActivitiesManager.loadActivities(object : ResponseCallbackSimpleImpl<ActivityRestResponse>(CallbackType.ACTIVITIES_GET) {
            override fun onSuccess(response: ActivityRestResponse) {
                updateSearchableObjects(response.filteredActivities)
            }
        })
    }

    /**
     * The cast throws for any object that is not an Activity.
     */
    override fun createListItem(baseObject: BaseObjects, position: Int): MainListItemViewModel =
        MainListItemViewModel.createForActivity(baseObject as Activity, position)
}
