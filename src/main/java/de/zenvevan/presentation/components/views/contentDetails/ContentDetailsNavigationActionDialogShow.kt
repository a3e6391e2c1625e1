package de.zenvevan.presentation.components.views.contentDetails

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment

/**
 * Action executor that shows the factory's fragment as a dialog over the activity (documents:
 * the download dialog).
 */
class ContentDetailsNavigationActionDialogShow : ContentDetailsNavigationAction {

    override fun navigateToContentDetails(
        activity: AppCompatActivity,
        contentDetailsFactory: ContentDetailsFactory?
    ) {
        // Only a DialogFragment can be shown this way; a null factory or another fragment shows
        // nothing.
        (contentDetailsFactory?.create() as? DialogFragment)?.let { dialog ->
            dialog.show(activity.supportFragmentManager, dialog.javaClass.simpleName)
        }
    }
}
