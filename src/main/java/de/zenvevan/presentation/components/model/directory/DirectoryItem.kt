package de.zenvevan.presentation.components.model.directory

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
}
