package de.zenvevan.presentation.components.model.directory

import androidx.annotation.LayoutRes
import de.zenvevan.R
import de.zenvevan.services.callbacks.CallbackType
import java.io.Serializable

/**
 * Which directory a directory screen shows: the directory type its root folder is stored under and
 * the request (and request cache) that loads it.
 */
interface DirectoryItem : Serializable {

    /** One of the BaseDirectoryContent.Type constants. */
    val directoryType: Int

    val directoryItemCallbackType: CallbackType

    /** The layout of the list's rows (it holds a main_list_item_view). */
    @get:LayoutRes
    val design: Int
        get() = R.layout.main_list_item

    /** Whether the list shows the app bar menu (search and favourites). */
    fun showAppBarMenu(): Boolean = true

    /** Whether the list leaves out the separator lines between its rows. */
    fun shouldHideDefaultSeparatorLine(): Boolean = false
}
