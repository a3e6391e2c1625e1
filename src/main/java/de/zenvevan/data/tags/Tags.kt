package de.zenvevan.data.tags

import java.io.Serializable

/**
 * The backend tags of a content object that the app acts on; today only "hide_on_app", which
 * keeps the content out of the app.
 */
class Tags(var hideOnApp: String? = null) : Serializable {

    /** True when the content carries the "hide_on_app" tag. */
    fun hasHideOnAppTag(): Boolean = hideOnApp == HIDE_ON_APP

    companion object {
        const val HIDE_ON_APP = "hide_on_app"
    }
}
