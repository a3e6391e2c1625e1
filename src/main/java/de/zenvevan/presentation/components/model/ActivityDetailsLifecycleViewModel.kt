package de.zenvevan.presentation.components.model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import de.zenvevan.data.activity.Activity

/**
 * Waits for data from activity start intent and survives when background.
 * Contains reference to the loaded activity.
 */
class ActivityDetailsLifecycleViewModel(savedStateHandle: SavedStateHandle): ViewModel() {
    var activity: Activity? = null
    val activityId: Long

    init {
        // -1 marks a missing id in the saved state; check it before loading.
        activityId = savedStateHandle.get<Long>(EXTRA_ACTIVITY_ID) ?: -1L
    }

    companion object {
        const val EXTRA_ACTIVITY_ID = "extra.activity.id"
    }
}
