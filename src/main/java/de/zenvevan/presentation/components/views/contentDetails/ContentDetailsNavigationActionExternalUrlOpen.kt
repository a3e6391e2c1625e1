/*
 * Opens an external-URL factory's content in an external browser through Utility; a factory of any
 * other type, or null, fails the safe cast and nothing happens.
 */
package de.zenvevan.presentation.components.views.contentDetails

import androidx.appcompat.app.AppCompatActivity
import de.zenvevan.utils.Utility

/**
 * Action executor for external URL
 */
class ContentDetailsNavigationActionExternalUrlOpen : ContentDetailsNavigationAction {

    override fun navigateToContentDetails(
        activity: AppCompatActivity,
        contentDetailsFactory: ContentDetailsFactory?
    ) {
        (contentDetailsFactory as? ContentDetailsScreenFactoryOfExternalUrl)?.let {
            Utility.browseWebPageInExternalBrowser(activity, it.content)
        }
    }
}
