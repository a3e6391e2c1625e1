/*
 * Turns the held activity into its details fragment for ContentDetailsActivity, passing only the
 * id and setting the tracking category as the analytics prefix.
 */
package de.zenvevan.presentation.components.views.contentDetails

import de.zenvevan.data.activity.Activity
import de.zenvevan.presentation.fragments.ActivityDetailsFragment
import de.zenvevan.presentation.fragments.BaseFragment

/**
 * Factory of the details screen of an activity (loaded by its id).
 */
class ContentDetailsScreenFactoryOfActivity(activity: Activity, trackingCategory: String) : ContentDetailsFactoryOf<Activity>(activity, trackingCategory) {

    override fun create(): BaseFragment? {
        // No content gives null, the factory's sign that there is nothing to show.
        return content?.let {
            ActivityDetailsFragment.newInstance(it.id).apply {
                analyticsCategoryPrefix = trackingCategory
            }
        }
    }
}
