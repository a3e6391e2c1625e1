/*
 * Defines a details-screen button that places a phone call once the user confirms it in a dialog.
 * The title defaults to the localized call string, and clicks are tracked as phone_button_clicked.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import android.content.DialogInterface

import de.zenvevan.R
import de.zenvevan.data.hotel.PhoneNumber
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.utils.ApplicationProvider
import de.zenvevan.utils.Utility

class DetailsButtonCall(
    targetObject: PhoneNumber?,
    title: String? = ApplicationProvider.context().resources.getString(R.string.call)
) :
    DetailsButton<PhoneNumber>(targetObject, title, R.drawable.ic_baseline_call) {

    /**
     * Valid only when both the phone number object and its number are non-null and non-empty.
     */
    override fun isValid(): Boolean {
        val number = targetObject?.number
        return (!number.isNullOrEmpty())
    }

    override fun performClickAction(view: DetailView) {
        val context = view.view.context
        Utility.showDialogCallNumber(
            context,
            targetObject,
            DialogInterface.OnClickListener { dialog, which ->
                Utility.callNumber(
                    context,
                    targetObject
                )
            })
    }

    override fun defaultTracking(): String? {
        return "phone_button_clicked"
    }

}
