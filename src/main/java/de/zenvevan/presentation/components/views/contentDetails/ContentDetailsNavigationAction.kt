package de.zenvevan.presentation.components.views.contentDetails

import androidx.appcompat.app.AppCompatActivity

/**
 * Opens the content that a ContentDetailsFactory describes, from the given activity.
 */
interface ContentDetailsNavigationAction {

    /**
     * The factory may be null (a header without content); each action decides what that means.
     */
    fun navigateToContentDetails(activity: AppCompatActivity, contentDetailsFactory: ContentDetailsFactory?)
}
