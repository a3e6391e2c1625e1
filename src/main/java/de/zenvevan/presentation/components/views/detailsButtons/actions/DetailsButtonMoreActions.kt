/*
 * Defines the overflow button that gathers further detail actions and shows them in a bottom sheet
 * when clicked.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import androidx.appcompat.app.AppCompatActivity

import de.zenvevan.R
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView
import de.zenvevan.presentation.fragments.dialogs.DetailsMoreActionsBottomSheetDialogFragment

import java.util.ArrayList

class DetailsButtonMoreActions(
    targetObject: ArrayList<DetailsButton<*>>
) :
    DetailsButton<ArrayList<DetailsButton<*>>>(targetObject, "More", R.drawable.ic_baseline_more_horiz) {

    /**
     * Valid only with a non-null, non-empty action list.
     */
    override fun isValid(): Boolean {
        return targetObject?.isNotEmpty() ?: false
    }

    override fun performClickAction(view: DetailView) {
        val context = view.view.context
        val transaction = (context as AppCompatActivity).supportFragmentManager.beginTransaction()
        // The sheet receives the whole list held by this button and is shown with the fragment
        // class's simple name as its tag.
        targetObject?.let { targetObject ->
            DetailsMoreActionsBottomSheetDialogFragment.newInstance(targetObject)
        }?.show(transaction, DetailsMoreActionsBottomSheetDialogFragment::class.simpleName)
    }
}
