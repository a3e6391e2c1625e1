package de.zenvevan.presentation.components.model.directory

import de.zenvevan.data.directory.BaseDirectoryContent
import de.zenvevan.services.callbacks.CallbackType

/**
 * The hotel's own directory, loaded with the directory request.
 */
class DirectoryItemDefault : DirectoryItem {

    override val directoryType: Int
        get() = BaseDirectoryContent.DIRECTORY_DEFAULT

    override val directoryItemCallbackType: CallbackType
        get() = CallbackType.DIRECTORY_GET
}
