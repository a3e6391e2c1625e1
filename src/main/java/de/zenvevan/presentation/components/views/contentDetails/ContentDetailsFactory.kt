package de.zenvevan.presentation.components.views.contentDetails

import androidx.fragment.app.Fragment
import java.io.Serializable

/**
 * Builds the screen that shows one content object. Serializable, so it can travel in an Intent to
 * ContentDetailsActivity, which calls create() there.
 */
interface ContentDetailsFactory : Serializable {

    /**
     * How the content is opened (details activity, dialog or external browser).
     */
    val actionType: ActionType

    /**
     * The fragment that shows the content; null when there is nothing to show.
     */
    fun create(): Fragment?
}
