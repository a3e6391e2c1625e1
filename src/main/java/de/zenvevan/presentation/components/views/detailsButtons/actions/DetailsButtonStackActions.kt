/*
 * Holds a row of detail actions and limits how many of them appear directly. It forwards each
 * click to the action selected by the clicked view's tag, while the row itself is not clickable.
 */
package de.zenvevan.presentation.components.views.detailsButtons.actions

import de.zenvevan.extensions.addValid
import de.zenvevan.extensions.createSafeSublist
import de.zenvevan.presentation.components.views.detailsButtons.model.DetailsButton
import de.zenvevan.presentation.components.views.detailsButtons.view.DetailView

import java.util.ArrayList

class DetailsButtonStackActions(
    targetObject: ArrayList<DetailsButton<*>>
): DetailsButton<ArrayList<DetailsButton<*>>>(targetObject, title = null, imageDrawable = null) {

    override fun isValid(): Boolean {
        return targetObject?.isNotEmpty() ?: false
    }

    override fun performClickAction(view: DetailView) {
        // The tag is read as an index into the list. A missing or non-Int tag falls back to index
        // 0, the first action.
        view.view.tag.let { tag ->
            val position = tag as? Int ?: 0
            targetObject?.get(position)?.performClickAction(view)
        }
    }

    override fun isClickable(): Boolean {
        return false
    }

    override fun defaultTracking(): String? {
        return null
    }

    companion object {
        private const val NUMBER_OF_VISIBLE_ACTIONS = 4

        /**
         * Example: 6 items exceed the limit of 4, so a sublist sized by 3 is kept and a More
         * button holding all 6 is appended. Lists of 4 or fewer pass through unchanged.
         */
        fun create(detailsItems: ArrayList<DetailsButton<*>>): DetailsButtonStackActions {
            // Too many actions: keep the first ones and collect all of them behind a "More" button
            val items = if (detailsItems.size > NUMBER_OF_VISIBLE_ACTIONS) {
                ArrayList(detailsItems.createSafeSublist(NUMBER_OF_VISIBLE_ACTIONS - 1)).apply {
                    addValid(DetailsButtonMoreActions(detailsItems))
                }
            } else {
                detailsItems
            }
            return DetailsButtonStackActions(items)
        }
    }
}
