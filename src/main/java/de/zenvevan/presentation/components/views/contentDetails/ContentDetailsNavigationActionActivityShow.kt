package de.zenvevan.presentation.components.views.contentDetails

import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.presentation.ContentDetailsActivity

/**
 * Action executor that opens ContentDetailsActivity, which builds its screen from the factory.
 */
class ContentDetailsNavigationActionActivityShow : ContentDetailsNavigationAction {

    override fun navigateToContentDetails(
        activity: AppCompatActivity,
        contentDetailsFactory: ContentDetailsFactory?
    ) {
        // A null factory still starts the activity, which then finishes at once.
        activity.startActivity(ContentDetailsActivity.newIntent(activity, contentDetailsFactory))
    }
}
