package de.zenvevan.presentation.components.views.contentDetails

import androidx.fragment.app.Fragment

/**
 * Base creator, call content in generic type and fragment creation
 * Has default values or null data.
 */
open class ContentDetailsFactoryOf<T>(var content: T? = null, var trackingCategory: String? = null) :  ContentDetailsFactory{

    /**
     * Navigation specific data.
     */
    override open var actionType: ActionType = ActionType.ACTIVITY_OPEN

    /**
     * Fragment creation
     */
    override open fun create(): Fragment? {
        // No fragment by default; the external URL factory keeps this because its content opens in
        // a browser.
        return null
    }
}
