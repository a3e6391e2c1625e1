/*
 * Opens a new message to the content's address in a mail app. isValid limits the button to
 * non-blank addresses, and a click builds a mailto intent from the trimmed address.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider
import timber.log.Timber

/**
 * Details button that writes an e-mail to the content's address in the guest's mail app.
 */
class DetailsButtonEmail(
    targetObject: String?,
    title: String? = ApplicationProvider.context().resources.getString(R.string.email)
) : DetailsButton<String>(targetObject, title, R.drawable.ic_baseline_email) {

    /** Valid only with a non-empty address. */
    override fun isValid(): Boolean = !targetObject.isNullOrBlank()

    override fun performClickAction(view: DetailView) {
        // Trimming keeps surrounding blanks out of the mailto URI.
        val address = targetObject?.trim() ?: return
        // ACTION_SENDTO with a mailto URI reaches only apps that handle mailto.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$address"))
        // Without a mail app, a click is only logged and does nothing else.
        try {
            view.view.context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Timber.e("No mail app to write to $address")
        }
    }

    override fun defaultTracking(): String? {
        return "email_button_clicked"
    }
}
