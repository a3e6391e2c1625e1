package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.app.Activity
import android.content.ContextWrapper
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility

/**
 * Details button that opens the content's website; its title is the website's label when the
 * content has one.
 */
class DetailsButtonWebsite(
    targetObject: String?,
    title: String? = null
) : DetailsButton<String>(
    targetObject,
    title?.takeIf { it.isNotBlank() } ?: ApplicationProvider.context().resources.getString(R.string.website),
    R.drawable.ic_baseline_language
) {

    /** Valid only with a non-empty url. */
    override fun isValid(): Boolean = !targetObject.isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        // In the "More" sheet the view's context wraps the activity.
        var context = view.view.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        val activity = context as? Activity ?: return
        // App links open their content in the app, other links in the browser.
        Utility.handleURl(activity, targetObject?.trim())
    }

    override fun defaultTracking(): String? {
        return "website_button_clicked"
    }
}
